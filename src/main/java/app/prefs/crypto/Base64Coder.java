package app.prefs.crypto;

import java.io.ByteArrayOutputStream;

/**
 * Standard Base64 alphabet: A-Z, a-z, 0-9, '+', '/', with '=' for padding.
 */
public class Base64Coder {
// Mapping table from 6-bit values to Base64 characters
    private static char[] map1 = new char[64];

    /**
     * Static initializer for the mapping table.
     */
    static {
    	char c;
    	int i;
        i = 0;
        for (c='A'; c<='Z'; c++) map1[i++] = c;
        for (c='a'; c<='z'; c++) map1[i++] = c;
        for (c='0'; c<='9'; c++) map1[i++] = c;
        map1[i++] = '+'; map1[i++] = '/';
    }
    
    /**
     * decode char type to int type.
     * <zh>
     * char type을 int형으로 convert해 돌려주는 함수 입니다.<br>
     * @return value
     * </zh>
     */
    private static int decodeChar(char ch) {
    	int value = 0;
    	if (ch >= 'A' && ch <= 'Z') value = ch - 'A';
    	else if (ch >= 'a' && ch <= 'z') value = ch - 'a' + 26;
		else if (ch >= '0' && ch <= '9') value = ch - '0' + 26 + 26;
		else {
		    switch (ch) {
		        case '+': value = 62; break;
		        case '/': value = 63; break;
		        // '=' counts as 0 so a padded group can still be assembled. decode stops before
		        // writing the bytes it would produce.
		        case '=': value = 0; break;
		        default: throw new RuntimeException("unexpected code: " + ch);
			}
		}
		return value;
	}
    
    
    /**
    * Encodes a byte array into Base64 format.
    * No blanks or line breaks are inserted.
    * <zh>
    * byte array를 Base64로 encodeing해 돌려주는 함수 입니다.<br>
    * @param  inValue byte type value
    * @return        encodeing String
    * </zh>
    */
    public static String encode(byte[] inValue) {
    	// sizeByte is the number of real characters, ceil(n*4/3). For n=4, sizeByte is 6 and the
    	// output is 8 characters, so the last two are '='. For n=5 it is 7, giving one '='. For
    	// n=3 it is 4, giving none.
    	int sizeByte = ((inValue.length * 4 + 2) / 3);
        char[] outValue = new char[((inValue.length + 2) / 3) * 4];
        
        int indexBit = 0;
        int indexChar = 0;
        int temp1, temp2, temp3, charBit1, charBit2, charBit3, charBit4;
        
        while (indexBit < inValue.length ) {
		    temp1 = inValue[indexBit++] & 0xff;
		    // Missing trailing bytes count as 0, so the bits of the last group are zero-filled.
		    temp2 = (indexBit < inValue.length)?(inValue[indexBit++] & 0xff):0;
		    temp3 = (indexBit < inValue.length)?(inValue[indexBit++] & 0xff):0;
		    
		    charBit1 = temp1 >>> 2;
		    charBit2 = ((temp1 & 0x3) << 4) | (temp2 >>> 4);
		    charBit3 = ((temp2 & 0xf) << 2) | (temp3 >>> 6);
		    charBit4 = temp3 & 0x3f;
    	
		    outValue[indexChar++] = map1[charBit1];
		    outValue[indexChar++] = map1[charBit2];
		    // A position at or beyond sizeByte is written as '='.
		    outValue[indexChar] = (indexChar < sizeByte)?map1[charBit3]:'=';
		    indexChar++;
		    outValue[indexChar] = (indexChar < sizeByte)?map1[charBit4]:'=';
		    indexChar++;
        }
        
		return new String(outValue);
    }
  
    /**
	 * Decodes a string from Base64 format.
	 * Leading blanks and control characters before each group are skipped.
	 * 
	 * @param strBase64
	 *            a Base64 String to be decoded.
	 * @return the decoded bytes
	 * 
	 * @exception RuntimeException
	 *                if the input contains a character that is not Base64.
	 * 
	 * <zh>
	 * string값을 byte array로 decodeing해 돌려주는 함수 입니다.<br>
	 * </zh>
	 */
    public static byte[] decode(String strBase64) {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int len = strBase64.length();
        int value;
        int indexChar = 0;
		while (true) {

			while (indexChar < len && strBase64.charAt(indexChar) <= ' ') indexChar++;
			if (indexChar == len) break;
	
            value = decodeChar(strBase64.charAt(indexChar)) << 18;
            // If fewer than four characters remain, charAt throws StringIndexOutOfBoundsException.
            // An empty string returns an empty array.
            value += decodeChar(strBase64.charAt(indexChar + 1)) << 12;
			value += decodeChar(strBase64.charAt(indexChar + 2)) << 6;
            value += decodeChar(strBase64.charAt(indexChar + 3));
	    
            bout.write((value >> 16) & 0xff);
			// '=' in the third position ends decoding after one byte, and in the fourth after two.
			// For example, "QQ==" gives one byte. Anything after a padded group is ignored.
			if (strBase64.charAt(indexChar + 2) == '=') break;
            bout.write((value>> 8) & 0xff);
			if (strBase64.charAt(indexChar + 3) == '=') break;
            bout.write(value & 0xff);
            indexChar += 4;
        }
        return bout.toByteArray();
    }
}
