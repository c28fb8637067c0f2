package app.prefs.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * AES/CBC/PKCS5Padding, with ciphertext carried as Base64 text through Base64Coder.
 */
public class AesCipher {
	
	private static final String AESKEY = "3ZBPMQwK3lx3j49J"; 

	/**
     * 이 함수는 AES128로 암호화 된 Base64 암호문을 복호화하는 함수입니다.<br>
     * 주어진 키로 실패하면 기본 키로 다시 시도하고, 그래도 실패하면 오류 JSON 문자열을 돌려줍니다.<br>
     * example : decrypt("16자리키","암호화 데이터")
     * @param key1 복호화키
     * @param value Base64로 인코딩된 암호화 데이터
     * @return String 복호화된 문자열
     */
	public static String decrypt(String key1, String value) throws Exception{
		// If both keys fail, the method returns a string and does not throw. The string is
		// {"statusCode":{"code":9999,"message":"EnxDec Error"}}.
		String ret = "0";
		try {
			// new String uses the platform default charset, which is UTF-8 on Android. This
			// matches the UTF-8 bytes that encrypt feeds in.
			ret = new String(decryptAes(makeKey(key1.getBytes("UTF-8")), decodeBase64(value)));
	    }
	    catch (Exception e1) {
	    	e1.printStackTrace();
	    	try {
	    		ret = new String(decryptAes(makeKey(AESKEY.getBytes("UTF-8")), decodeBase64(value)));
	    	}
	    	catch (Exception e2) {
	    		e2.printStackTrace();
	    		JSONObject jObj = new JSONObject();
	    		JSONObject statusCode = new JSONObject();
	    		statusCode.put("code", 9999);
	    		statusCode.put("message", "EnxDec Error");
	    		jObj.put("statusCode", statusCode);
	    		ret = "0"; 
	    		try {
		    		ret =  jObj.toString();
		    	} catch (Exception e) {

		    	}
	    	}
	    }
	   return ret;
	}
	
    /**
     * 이 함수는 byte[]를 Base64 인코딩된 스트링으로 인코딩한다.<br>
     * example : encodeBase64( value )
     * @param str 인코딩할 byte[]
     * @return String Base64 문자열
     */
	public static String encodeBase64( byte[] str ){
		return Base64Coder.encode(str);
	}
   
   /**
     * 이 함수는 encodeBase64로 인코딩된 스트링을 byte[]로 디코딩하는 함수입니다.<br>
     * example : decodeBase64(value)
     * @param str Base64 문자열
     * @return byte[] 
     */
	public static byte[] decodeBase64 (String str) throws Exception {
	    return Base64Coder.decode(str);
	}
	
	/**
     * AES/CBC로 암호화된 value값을 복호화 하는 함수입니다. IV로도 key를 씁니다.<br>
     * example : decryptAes(key값, 암호화된 value)
     * @param key key 값
     * @param value 암호화된 value
     * @return byte[] 복호화된value 값
     */
	private static byte[] decryptAes(byte[] key, byte[] value) throws Exception {
	    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	    // The key bytes are also the IV, and CBC requires a 16-byte IV. So init throws unless the
	    // key is exactly 16 bytes.
	    IvParameterSpec IvParam = new IvParameterSpec(key);
	    cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParam);

	    // A wrong key normally fails here with a padding exception, and decrypt then tries its
	    // fallback.
	    return cipher.doFinal(value);
	}
	
	/**
     * 이 함수는 AES128로 암호화해 Base64 문자열로 돌려주는 함수입니다.<br>
     * example : encrypt("16자리key값", "암호화할 value값")
     * @param key1 16자리키값
     * @param value 암호화할 value값
     * @return String Base64로 인코딩된 암호문
     */
	public static String encrypt(String key1, String value) throws Exception {
		return encodeBase64( encryptAes(makeKey(key1.getBytes()), value.getBytes("UTF-8")) );
	}
	
	/**
	 * Returns the same bytes it is given. A null or empty array makes SecretKeySpec throw
	 * IllegalArgumentException.
	 */
	private static byte[] makeKey(byte [] str) throws Exception{
        return  new SecretKeySpec(str, "AES").getEncoded();
    }
	
    /**
     * 이 함수는 AES/CBC로 암호화하는 함수입니다. IV로도 key를 씁니다.<br>
     * example : encryptAes(key값, 암호화할 value)
     * @param key key값
     * @param value 암호화할 value
     * @return byte[] 암호화된 value
     */
	private static byte[] encryptAes(byte[] key, byte[] value) throws Exception {
	    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
	    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	    IvParameterSpec IvParam = new IvParameterSpec(key);
	    cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParam);

	    return cipher.doFinal(value);
	}
}
