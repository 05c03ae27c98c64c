// Stand-in for the GuGame SDK's MD5: the MD5 of the app's first signing certificate.
package com.gugame.gusdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MD5 {

	/** Lower-case hex MD5 of the app's first signature, "" where it has none. */
	@SuppressWarnings("deprecation")
	public static String getSign(Context context) {
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures == null || signatures.length == 0) {
				return "";
			}
			byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			return "";
		}
	}
}
