/*
 * Shows the image file named in the launching intent in a free-form cropping view, and on "done"
 * writes the cropped region to a new timestamped JPEG. By default the new path goes to
 * PreviewImageActivity, and that activity's OK result is passed back to this activity's caller.
 * When the caption flag is false, the path is returned to the caller at once. Cancel and the home
 * item finish without setting a result.
 */
package com.welletra.happychat.cropImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.MediaFiles;
import app.resources.ViewIds;
import com.welletra.happychat.media.MediaUtils;
import com.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends Activity implements View.OnClickListener{

    private TextView cancelView;
    private TextView doneView;

    private CropImageView cropImageView;
    private RelativeLayout progressLayout;

    private String imageFilePath;

    /**
     * Defaults to true, so a caller that omits the flag is routed through the preview screen.
     */
    private boolean withCaption = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_crop_image);
        cancelView = findViewById(ViewIds.tv_cancel);
        doneView = findViewById(ViewIds.tv_done);
        cropImageView = findViewById(ViewIds.crop_image_view);
        progressLayout = findViewById(ViewIds.rl_progress);

        // Lets the user drag the crop box to any shape instead of a locked ratio.
        disableFixedAspectRatio();

        Intent intent = getIntent();
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){
                imageFilePath = bundle.getString("image_file_path");
                withCaption = bundle.getBoolean("ARG_IS_WITHCAPTION",true);
                // Runs only when extras exist; without them imageFilePath stays null and the done
                // button does nothing.
                loadImage(imageFilePath);
            }
        }

        cancelView.setOnClickListener(this);
        doneView.setOnClickListener(this);
    }

    private void loadImage(String imageFilePath){
        Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
        cropImageView.setImageBitmap(bitmap);
    }

    private void disableFixedAspectRatio(){
        cropImageView.setFixedAspectRatio(false);
    }

    private void cropAndSave(){
        if(imageFilePath != null){
            // The spinner shown here is hidden again below on every path, including failures
            // caught by the outer handler.
            progressLayout.setVisibility(View.VISIBLE);
            try{
                //take cropped picture and save it to file
                final File croppedImageFile = MediaFiles.createTimestampedFile(MediaUtils.folderPath, ".jpg");
                final String path = croppedImageFile.getAbsolutePath();
                final Bitmap bitmap = cropImageView.getCroppedImage();

                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                // The JPEG is encoded at quality 90 into memory first, so the file is written only
                // after compression succeeds.
                BitmapUtils.prepareForSave(path,bitmap).compress(Bitmap.CompressFormat.JPEG,90,blob);
                byte[] bitmapdata = blob.toByteArray();

                try (FileOutputStream fos = new FileOutputStream(path)) {
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                }catch (IOException e){
                    e.printStackTrace();
                    // Rethrowing sends control to the outer catch, so a path whose file failed to
                    // write is never returned or previewed.
                    throw e;
                }

                if(withCaption){
                    Intent intent = new Intent(this, PreviewImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("image_file_path",path);
                    intent.putExtras(bundle);
                    // Request code 1001 is matched in onActivityResult to forward the preview's
                    // result.
                    startActivityForResult(intent,1001);
                }else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("image_file_path",path);
                    intent.putExtras(bundle);
                    // Returns the cropped file's path under the same "image_file_path" key the
                    // activity was started with.
                    progressLayout.setVisibility(View.GONE);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }

            // Also reached after launching the preview, which leaves this activity open underneath
            // without the spinner.
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        // The parent's result is still returned after finish() has been called.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled preview leaves the crop screen open so the user can crop again.
        if(resultCode == Activity.RESULT_OK && requestCode == 1001){
            setResult(Activity.RESULT_OK,data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id decides between leaving and cropping.
        int id = view.getId();
        if(id == ViewIds.tv_cancel){
            finish();
        }else if(id == ViewIds.tv_done){
            cropAndSave();
        }
    }
}
