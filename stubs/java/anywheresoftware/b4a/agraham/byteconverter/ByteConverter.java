// Replacement for the ByteConverter library, written from the app's callers: bytes to text in a named charset.
package anywheresoftware.b4a.agraham.byteconverter;

import anywheresoftware.b4a.keywords.Common;

public class ByteConverter {
    public String StringFromBytes(byte[] data, String charset) {
        return Common.BytesToString(data, 0, data.length, charset);
    }
}
