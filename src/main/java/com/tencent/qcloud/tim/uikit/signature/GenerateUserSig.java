/*
 * Builds a user signature on the device. A JSON document with version, user id, app id, expiry and
 * issue time is signed with HMAC-SHA256 over a line-based text of the same fields, and the
 * signature is added to the document. The JSON is then deflate-compressed and Base64-encoded with
 * a character swap. genUserSig feeds the class constants into GenTLSSignature, which calls
 * hmacsha256 and then base64EncodeUrl.
 */
package com.tencent.qcloud.tim.uikit.signature;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateUserSig {

    //腾讯云IM应用的SDKAppID，需要替换为您自己账号下的SDKAppID。
    //它是腾讯云用于区分客户的唯一标识。
    public static final int SDKAPPID = 0;

    //签名过期时间，建议不要设置的过短
    //时间单位：秒
    //默认时间：7 x 24 x 60 x 60 = 604800 = 7 天
    private static final int EXPIRETIME = 604800;

    //计算签名用的加密密钥，请将其拷贝并复制到如下的变量中
    //
    //注意：该方案仅适用于调试Demo，正式上线前请将 UserSig 计算代码和密钥迁移到您的后台服务器上，以避免加密密钥泄露导致的流量盗用。
    private static final String SECRETKEY = "YOUR_SECRET_KEY";

    /**
     * 生成鉴权签名，该函数不适合在移动端调用，请将该模块代码拷贝至您的服务器上调用。
     * @param userid 用户id，建议设置为您自己账号系统的 ID。
     * @return 生成的鉴权签名。
     */
    public static String genUserSig(String userid) {
        return GenTLSSignature(SDKAPPID, userid, EXPIRETIME, null, SECRETKEY);
    }

    private static String GenTLSSignature(long sdkappid, String userid, long expire, byte[] userbuf, String priKeyContent){

        String ret = "";
        if (TextUtils.isEmpty(priKeyContent)) {
            return ret;
        }

        // Seconds since the epoch. The same value goes into both the JSON and the signed text, so
        // both carry one issue time.
        long currTime = System.currentTimeMillis() / 1000;
        JSONObject sigDoc = new JSONObject();
        try {
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userid);
            sigDoc.put("TLS.sdkappid", sdkappid);
            sigDoc.put("TLS.expire", expire);
            sigDoc.put("TLS.time", currTime);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Stays null when no user buffer is given, which also leaves the userbuf line out of the
        // signed text.
        String base64UserBuf = null;
        if (null != userbuf){
            base64UserBuf = Base64.encodeToString(userbuf, Base64.NO_WRAP);
            try {
                sigDoc.put("TLS.userbuf", base64UserBuf);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        String sig = hmacsha256(sdkappid, userid, currTime, expire, priKeyContent, base64UserBuf);
        // hmacsha256 returns an empty string when any crypto step throws, and that aborts the
        // whole signature with an empty result.
        if (sig.length() == 0) {
            return ret;
        }
        try {
            sigDoc.put("TLS.sig", sig);
        }catch (JSONException e){
            e.printStackTrace();
        }
        Deflater compressor = new Deflater();
        compressor.setInput(sigDoc.toString().getBytes(Charset.forName("UTF-8")));
        compressor.finish();
        // Only the first compressedBytesLength bytes that deflate writes into this buffer are kept
        // by the copyOfRange below.
        byte[] compressedBytes = new byte[2048];
        int compressedBytesLength = compressor.deflate(compressedBytes);
        compressor.end();
        ret = new String(base64EncodeUrl(Arrays.copyOfRange(compressedBytes, 0,compressedBytesLength)));
        return ret;
    }


    private static String hmacsha256(long sdkappid, String userid, long currTime, long expire, String priKeyContent, String userBuf){
        // Fields are joined as name:value lines in a fixed order: identifier, sdkappid, time,
        // expire, then the optional userbuf, each ending in a newline. For example, user u, app 5,
        // time 100 and expire 60 give four lines, starting with TLS.identifier:u.
        String contentToBeSigned = "TLS.identifier:" + userid + "\n";
        contentToBeSigned += "TLS.sdkappid:" + sdkappid + "\n";
        contentToBeSigned += "TLS.time:" + currTime + "\n";
        contentToBeSigned += "TLS.expire:" + expire + "\n";
        if (null != userBuf) {
            contentToBeSigned += "TLS.userbuf:" + userBuf + "\n";
        }
        String sig = "";
        try {
            byte[] byteKey = priKeyContent.getBytes("UTF-8");
            Mac hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(byteKey, "HmacSHA256");
            hmac.init(keySpec);
            byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes("UTF-8"));
            // The raw MAC bytes are Base64-encoded without line breaks before they go into the
            // JSON.
            sig = new String(Base64.encode(byteSig, Base64.NO_WRAP));
            return sig;
        } catch (UnsupportedEncodingException e) {
            return sig;
        } catch (NoSuchAlgorithmException e) {
            return sig;
        } catch (InvalidKeyException e) {
            return sig;
        }
    }

    /**
     * Standard Base64 is produced first, then each '+', '/' and '=' byte is swapped in place for
     * '*', '-' and '_'. For example, "ab+/==" becomes "ab*-__".
     */
    private static byte[] base64EncodeUrl(byte[] input) {
        String str = new String(Base64.encode(input, Base64.NO_WRAP));
        byte[] base64 = str.getBytes();
        for (int i = 0; i < base64.length; ++i) {
            switch (base64[i]) {
                case '+':
                    base64[i] = '*';
                    break;
                case '/':
                    base64[i] = '-';
                    break;
                case '=':
                    base64[i] = '_';
                    break;
                default:
                    break;
            }
        }
        return base64;
    }
}
