/*
 * Supplies one of five setting values picked by variant, and holds static helpers. These encode a
 * protocol list in the length-prefixed form used for protocol negotiation, detect the Dalvik VM,
 * and shrink stack traces that repeat a run of frames. encodeProtocols filters and names the
 * protocols, and serializeProtocols turns those names into bytes. collapseRepeatedFrames keeps its
 * own index map and output buffer per call, so nothing is shared between calls.
 */
package app.core;

import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.H2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.Q2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

import okio.Buffer;

public final class ProtocolUtil implements ValueSupplier, w5.ProtocolSource {

    public static volatile ProtocolUtil instance;

    public final int variant;

    public ProtocolUtil(int variant) {
        this.variant = variant;
    }

    // Names of the given protocols, leaving out HTTP/1.0.
    public static ArrayList encodeProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Protocol protocol = (Protocol) obj;
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        // The array is pre-sized to the filtered count, with 10 used only when the input is not a
        // Collection.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            names.add(((Protocol) obj).toString());
        }
        return names;
    }

    // Each protocol name preceded by its length as a single byte.
    public static byte[] serializeProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        Buffer buffer = new Buffer();
        for (String str : (ArrayList<String>) encodeProtocols(list)) {
            // writeByte keeps only the low 8 bits, so a name must be under 256 characters. For
            // [HTTP_2, HTTP_1_1] the output is 2,'h','2',8,"http/1.1".
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // readByteArray drains the buffer, which then holds nothing.
        return buffer.readByteArray();
    }

    public static boolean isDalvikVm() {
        // Compares against the java.vm.name system property; a missing property gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public final Object get() {
        // Each branch fetches one holder and casts it, which throws on a wrong type, then reads
        // one static entry through b(). Case 2 reads from Q2 via O2_2.Y.X, and the others from
        // H2_2.
        switch (this.variant) {
            case 0: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                // Narrowing the Long to int drops any bits above the low 32.
                return (int) ((Long) H2_2.n.b()).longValue();
            }
            case 1: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                Long flag = (Long) H2_2.i.b();
                flag.getClass();
                return flag;
            }
            case 2: {
                List list = CallDeclaration.declarations;
                ((Q2) (P2_2) O2_2.Y.X.get()).getClass();
                Boolean bool = (Boolean) Q2.a.b();
                bool.getClass();
                return bool;
            }
            case 3: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                return (int) ((Long) H2_2.T.b()).longValue();
            }
            default: {
                List list = CallDeclaration.declarations;
                ((H2_2) F2_2.Y.get()).getClass();
                Boolean bool = (Boolean) H2_2.c.b();
                bool.getClass();
                return bool;
            }
        }
    }

    // Copies a repeated run of frames at most ten times in a row.
    @Override
    public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        // Maps each frame to the index where it was last seen. That index is where a candidate
        // repeated run starts.
        HashMap hashMap = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[frames.length];
        int i = 0;
        int repeats = 1;
        int count = 0;
        while (i < frames.length) {
            StackTraceElement frame = frames[i];
            Integer num = (Integer) hashMap.get(frame);
            boolean matches = true;
            if (num != null) {
                int start = num.intValue();
                int distance = i - start;
                // A repeat is checked only if a full second copy of the run, frames[start..i),
                // fits before the end of the array.
                if (i + distance <= frames.length) {
                    int offset = 0;
                    while (true) {
                        if (offset >= distance) {
                            break;
                        } else if (!frames[start + offset].equals(frames[i + offset])) {
                            matches = false;
                            break;
                        } else {
                            offset++;
                        }
                    }
                    if (matches) {
                        // This equals distance, because the map entry for frame has not changed
                        // since start was read.
                        int length = i - ((Integer) hashMap.get(frame)).intValue();
                        // repeats counts the copies emitted in a row, so the first copy plus at
                        // most nine more are kept. Later matching runs are skipped without output
                        // but still advance i. For A B A B A B, both repeats are copied, count
                        // ends at 6, and the input array itself is returned.
                        if (repeats < 10) {
                            System.arraycopy(frames, i, collapsed, count, length);
                            count += length;
                            repeats++;
                        }
                        // Only the run's first frame gets a new index; the other frames keep older
                        // entries.
                        hashMap.put(frame, Integer.valueOf(i));
                        i += length;
                        continue;
                    }
                }
            }
            collapsed[count] = frames[i];
            count++;
            // Any frame that does not start a matching run ends the streak, so a later repeated
            // run may again be copied up to ten times.
            repeats = 1;
            hashMap.put(frame, Integer.valueOf(i));
            i++;
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(collapsed, 0, result, 0, count);
        // The input array itself is returned when nothing was dropped.
        return count < frames.length ? result : frames;
    }
}
