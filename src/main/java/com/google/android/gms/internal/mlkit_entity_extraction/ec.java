/*
 * Three parse entry points, from a Ka, an InputStream or a byte array, each taking an Xa; only the
 * stream form declares wb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.InputStream;

public interface ec {
	
	Object b(Ka in, Xa registry);

   Object c(InputStream in, Xa registry) throws wb;

	Object a(byte[] data, Xa registry);
}
