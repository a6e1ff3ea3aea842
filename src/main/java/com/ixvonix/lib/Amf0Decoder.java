/*
 * Decodes AMF0 values from a ParsableByteArray: readAmf0Value dispatches on a type byte the caller
 * has already read, and composite types recurse into it, reading their keys through
 * readAmf0String. All reads share the array's position, so values must be read in stream order.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Reads AMF0-encoded script data values.
 */
public final class Amf0Decoder extends com.facebook.shimmer.c {
  public long duration;
  public long[] sampleTimes;
  public long[] sampleSizes;

  public Amf0Decoder(TrackOutput output) {
    super(output);
  }

  /**
   * AMF0 codes: 0 number, 1 boolean, 2 string, 3 object, 8 ECMA array, 10 strict array, 11 date;
   * any other code returns null and reads nothing.
   */
  public static Serializable readAmf0Value(int type, ParsableByteArray data) {
    switch (type) {
      case 0:
        return Double.longBitsToDouble(data.readLong());
      case 1:
        return data.readUnsignedByte() == 1;
      case 2:
        return readAmf0String(data);
      case 3: {
        HashMap<String, Object> map = new HashMap<>();
        while (true) {
          // The key is read before its type byte, so the key that comes before the end marker is
          // consumed along with it.
          String key = readAmf0String(data);
          int valueType = data.readUnsignedByte();
          // type 9 marks the end of the object
          if (valueType == 9) {
            return map;
          }
          Serializable value = readAmf0Value(valueType, data);
          // A null result from an unhandled type is dropped rather than stored.
          if (value != null) {
            map.put(key, value);
          }
        }
      }
      case 8:
        return readEcmaArray(data);
      case 10: {
        int count = data.readUnsignedIntToInt();
        // Capacity is capped by the bytes left, since each element needs at least its type byte: a
        // count of 1000 with 40 bytes left reserves 40 slots.
        ArrayList<Object> list = new ArrayList<>(Math.min(count, data.bytesLeft()));
        for (int i = 0; i < count; i++) {
          Serializable value = readAmf0Value(data.readUnsignedByte(), data);
          if (value != null) {
            list.add(value);
          }
        }
        return list;
      }
      case 11: {
        Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
        // After the 8-byte millisecond double comes a 2-byte time zone, which is skipped.
        data.skipBytes(2);
        return date;
      }
      default:
        return null;
    }
  }

  public static HashMap readEcmaArray(ParsableByteArray data) {
    int count = data.readUnsignedIntToInt();
    HashMap<String, Object> array = new HashMap<>(Math.min(count, data.bytesLeft()));
    for (int i = 0; i < count; i++) {
      String key = readAmf0String(data);
      Serializable value = readAmf0Value(data.readUnsignedByte(), data);
      if (value != null) {
        array.put(key, value);
      }
    }
    return array;
  }

  public static String readAmf0String(ParsableByteArray data) {
    int size = data.readUnsignedShort();
    // The offset is taken before skipping past the text, and the bytes are decoded with the
    // platform default charset.
    int offset = data.getPosition();
    data.skipBytes(size);
    return new String(data.getData(), offset, size);
  }

}
