/*
 * Makes uniquely named files in a named album under the shared DCIM folder, and copies bytes
 * between streams.
 */
package app.resources;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaFiles {
	
	public static File createTimestampedFile(String albumName, String ext) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), albumName);
        if (!baseDir.exists()) {
        	baseDir.mkdirs();
       }

        // The yyyyMMdd_HHmmss timestamp is the prefix, fifteen characters against the three
        // createTempFile needs, and ext is the suffix. createTempFile adds generated characters,
        // so two calls in the same second still get different names.
        File newFile = File.createTempFile(timeStamp, ext, baseDir);
        if (!newFile.exists()) {
        	newFile.mkdirs();
        }

        return newFile;
    }
	
	public static void copyStream(InputStream input, OutputStream output) throws IOException
    {
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        // Copies until read returns -1 and never closes or flushes either stream, so the caller
        // owns both.
        while ((bytesRead = input.read(buffer)) != -1)
        {
            output.write(buffer, 0, bytesRead);
        }
    }
}
