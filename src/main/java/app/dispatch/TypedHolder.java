/*
 * Each instance pairs a fixed integer kind with an untyped payload, and each method casts that
 * payload to the one type its role needs: a Timber tag slot for logging, an InputStream for byte
 * reading and skipping, a buffer pool for writing streams to files, a future for attaching a
 * completer, JSON settings, a builder deque, an image plane, or a loader input. A holder therefore
 * works only for the methods whose cast matches the payload it was built with, and any other call
 * fails with ClassCastException. Constructors fix kind and payload, and kind chooses a branch only
 * in attachCompleter, createLoader and the single-int constructor. The static log helpers and the
 * thread-local setters walk the shared LogTargets.holders list rather than the receiver. Option
 * queries go to ConfigSupport, which gets the always-empty registry.
 */
package app.dispatch;

import app.tasks.ConfigSupport;
import app.tasks.OptionsBuilder;

import app.compat.Api26Delegate;
import app.compat.LegacyDelegate;

import app.base.OptionStore;
import app.base.OptionBundle;
import app.base.ReadableOptions;
import app.base.QuirkList;

import app.futures.CombinedFuture;

import app.loaders.SizedCache;
import app.loaders.ResourceMapping;
import app.loaders.LoaderFactory;
import app.loaders.DirectLoader;
import app.loaders.ByteReader;
import app.loaders.MultiLoaderFactory;

import app.events.EventSink;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.m_2;
import app.loaders.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.zzco;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Apart from the three kind switches, no method checks kind, so the payload alone decides which
 * methods can be called.
 */
public class TypedHolder implements app.results.ResultHandler, ReadableOptions, app.providers.Provider, app.async.CompleterHandler, ByteReader, app.encoding.DataEncoder, LoaderFactory, app.report.JsonWritable, app.fetch.FetcherFactory, dagger.hilt.android.internal.managers.ComponentSupplier {
    /**
     * Final, so a holder's branch in attachCompleter or createLoader never changes after
     * construction.
     */
    public final int kind;
    /**
     * Public and mutable, so code outside the class can swap it; every cast below assumes the type
     * the constructor stored.
     */
    public Object payload;

    public TypedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each holder gets its own copy of the array, so a holder that changes its arguments cannot
     * affect the holders after it in the list.
     */
    public static void logDebug(Object... args) {
        for (TypedHolder holder : app.logging.LogTargets.holders) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            holder.debug(copyOf);
        }
    }

    public static void logInfo(Object... args) {
        for (TypedHolder holder : app.logging.LogTargets.holders) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            holder.info(copyOf);
        }
    }

    public static void logWarning(Object... args) {
        for (TypedHolder holder : app.logging.LogTargets.holders) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            holder.warning(copyOf);
        }
    }

    /**
     * Timber's tag("Initializer"): the next line each holder logs on this thread carries that tag.
     */
    public static void initialize() {
        // Every holder in the list must carry a ThreadLocal payload, as kind 22 holders do, or
        // this cast throws.
        for (TypedHolder holder : app.logging.LogTargets.holders) {
            ((ThreadLocal) holder.payload).set("Initializer");
        }
    }

    /**
     * Goes through log, so the receiver's payload must be a ThreadLocal.
     */
    public void debug(Object... args) {
        log(Log.DEBUG, args);
    }

    public void info(Object... args) {
        log(Log.INFO, args);
    }

    public void warning(Object... args) {
        log(Log.WARN, args);
    }

    /**
     * A log holder (kind 22) hands a line on to Timber: the first argument is the message, the rest
     * its format arguments, and a tag set for this thread is used once. With no message nothing is
     * logged, as in Timber.
     */
    private void log(int priority, Object[] args) {
        ThreadLocal tagHolder = (ThreadLocal) this.payload;
        String tag = (String) tagHolder.get();
        // Removing the tag right after reading it makes a tag set by initialize apply to one line
        // only, and it keeps no value in the thread.
        tagHolder.remove();
        // A null first argument gives a null message, the same as passing no arguments.
        String message = args.length > 0 && args[0] != null ? args[0].toString() : null;
        // For arguments ("x=%d", 5) the message is "x=%d" and the format arguments are [5]; with a
        // single argument they are an empty array.
        Object[] formatArgs = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new Object[0];
        (tag != null ? timber.log.Timber.tag(tag) : timber.log.Timber.asTree()).log(priority, message, formatArgs);
    }

    /**
     * Kind 16 supplies the application's component; payload is the application.
     */
    @Override
    public Object get() {
        // Builds a new component on every call and caches nothing, so callers that need one shared
        // instance must keep it themselves.
        return new appdi.AppComponentImpl((android.app.Application) this.payload);
    }

    @Override
    public Set getOptionSet(app.base.OptionKey option) {
        // Like the other ConfigSupport calls, the result depends on that helper and on
        // getRegistry, which here always returns OptionBundle.EMPTY.
        return ConfigSupport.getOptionSet(this, option);
    }

    @Override
    public Config$OptionPriority getOptionPriority(app.base.OptionKey option) {
        return ConfigSupport.getOptionPriority(this, option);
    }

    @Override
    public boolean writeStreamToFile(Object data, File file, app.encoding.EncodeOptions options) {
        InputStream stream = (InputStream) data;
        app.pool.BufferPool bufferPool = (app.pool.BufferPool) this.payload;
        // Borrows a 65536-byte array from the pool, and the finally block always returns it, on
        // success and on failure alike.
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush on close count as failure; the second
            // close in finally has no effect once the stream is closed.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
        }
        // The input stream is left open, so the caller still owns it.
        return success;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b_2 completer) {
        switch (this.kind) {
            // Kind 14 expects a ChainedFuture, and every other kind expects a CombinedFuture.
            case 14:
                app.futures.ChainedFuture chain = (app.futures.ChainedFuture) this.payload;
                // Throws on a second attach, so a future accepts exactly one completer.
                app.tasks.Checks.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                // The returned string is a label: the chain's own text here, and the holder's text
                // in the default branch.
                return "FutureChain[" + chain + "]";
            default:
                CombinedFuture future = (CombinedFuture) this.payload;
                app.tasks.Checks.checkState("The result can only set once!", future.completer == null);
                future.completer = completer;
                return "ListFuture[" + this + "]";
        }
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read becomes the high byte,
        // big-endian; bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return readByte() << 8 | readByte();
    }

    @Override
    public Set getKeys() {
        return ConfigSupport.getKeys(this);
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // A single read may return fewer bytes than asked for, so the loop keeps going until
        // length bytes arrive or the stream ends.
        while (total < length) {
            read = ((InputStream) this.payload).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        // Throws only when the stream ends before any byte arrives; a request for 10 bytes with 4
        // left returns 4, and a length of 0 returns 0 without reading.
        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    @Override
    public Object getValue(app.base.OptionKey option) {
        return ConfigSupport.getValue(this, option);
    }

    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) this.payload).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        // Returns 0 to 255, because the end of the stream is reported by the exception and not by
        // -1.
        return (short) read;
    }

    public app.compat.CompatNode findDecoder(int id) {
        // Returns null for every id.
        return null;
    }

    public String toJsonString(Object data) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The settings supply the encoder maps, the fallback encoder and the skip-nulls flag
            // that control the output.
            app.json.JsonSettings settings = (app.json.JsonSettings) this.payload;
            app.json.JsonStreamWriter jsonWriter = new app.json.JsonStreamWriter(stringWriter, settings.encoders, settings.valueEncoders, settings.fallbackEncoder, settings.skipNulls);
            jsonWriter.write(data);
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (IOException ignored) {
        }
        // If writing throws an IOException, the text written up to that point is returned, which
        // may be empty or partial.
        return stringWriter.toString();
    }

    public app.compat.CompatNode findEncoder(int id) {
        // Returns null for every id.
        return null;
    }

    @Override
    public void applyTo(OptionsBuilder optionsBuilder) {
        ConfigSupport.applyTo(this, optionsBuilder);
    }

    public ByteBuffer getPlaneBuffer() {
        // The three plane methods need an Image.Plane payload and return its values directly.
        return ((Image.Plane) this.payload).getBuffer();
    }

    public int getPixelStride() {
        return ((Image.Plane) this.payload).getPixelStride();
    }

    @Override
    public boolean hasOption(app.base.OptionKey option) {
        return ConfigSupport.hasOption(this, option);
    }

    public int getRowStride() {
        return ((Image.Plane) this.payload).getRowStride();
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        Object defaults = app.report.JsonDefaults.INSTANCE;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.payload;
        int length = body.length;
        String base64Encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // The threshold uses the raw byte count, not the Base64 length; a 12000-byte body gives
        // only bodydigest and bodylength 12000.
        if (length < 10000) {
            writer.name("body").value(base64Encoded);
        } else {
            String digest = app.report.Digests.hash(base64Encoded, "MD5");
            // When the hash helper returns null, the object carries only bodylength.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    public void verifyType() {
        // Throws whenever the registry resolves TYPE_OPTION to anything other than null, with null
        // given as the fallback.
        if (((OptionBundle) getRegistry()).resolveOption(ReadableOptions.TYPE_OPTION, null) != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        // Calling getClass forces a NullPointerException at once when the payload is null.
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.getData();
        int responseCode = O_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.D0;
        // The code is sent only when a receiver is present, and a missing intent sends null
        // extras.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // Logs whenever the activity result is not RESULT_OK or the billing response code is
        // not 0. The activity still finishes either way.
        if (activityResult.getResultCode() != Activity.RESULT_OK || responseCode != 0) {
            O_2.g("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + activityResult.getResultCode() + " and billing's responseCode: " + responseCode);
        }
        // Runs on every path, whatever the result code.
        proxyBillingActivityV2.finish();
    }

    public app.recycling.PooledBuilder obtainBuilder() {
        app.recycling.PooledBuilder item;
        // Locks on the deque itself, so obtainBuilder and recycleBuilder can share one pool across
        // threads.
        synchronized ((ArrayDeque) this.payload) {
            item = (app.recycling.PooledBuilder) ((ArrayDeque) this.payload).poll();
        }
        // An empty pool yields a new builder, so callers always get an instance.
        return item == null ? new app.recycling.PooledBuilder() : item;
    }

    public void recycleBuilder(app.recycling.PooledBuilder builder) {
        synchronized ((ArrayDeque) this.payload) {
            // Keeps at most 10 builders and drops the rest; builders are stored as they are, with
            // no reset here.
            if (((ArrayDeque) this.payload).size() < 10) {
                ((ArrayDeque) this.payload).offer(builder);
            }
        }
    }

    public void postCallback(app.callbacks.CallbackAction action, String reason) {
        // The payload must be an EventChannel; each call offers one new request holding the action
        // and the reason.
        EventSink sink = (app.events.EventChannel) this.payload;
        sink.offer(new app.callbacks.CallbackRequest(action, reason));
    }

    public boolean onEvent(int id, int flags, Bundle extras) {
        // Handles no event and always returns false.
        return false;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Needs a ContentResolver payload and creates a new fetcher for each uri.
        return new m_2(1, uri, (ContentResolver) this.payload);
    }

    public void initThreadLocals() {
        // Works like initialize: it touches every holder in the shared list, whatever this
        // holder's own payload is.
        for (TypedHolder holder : app.logging.LogTargets.holders) {
            ((ThreadLocal) holder.payload).set("Initializer");
        }
    }

    @Override
    public app.loaders.Loader createLoader(MultiLoaderFactory multiFactory) {
        switch (this.kind) {
            // Kind 17 holders come from the int constructor with a SizedCache of 7, and kind 19
            // needs a Resources payload.
            case 17:
                return new app.loaders.CacheLoader(1, (SizedCache) this.payload);
            case 19:
                ResourceMapping mapping = ResourceMapping.DEFAULT;
                Resources resources = (Resources) this.payload;
                return new app.loaders.ResourceLoader(resources, mapping);
            default:
                // Any other kind wraps this holder, so its own payload has to suit the loader that
                // uses it.
                return new DirectLoader(this);
        }
    }

    @Override
    public Object resolveOption(app.base.OptionKey option, Object obj) {
        return ConfigSupport.resolveOption(this, option, obj);
    }

    @Override
    public long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.payload).skip(remaining);
            if (skipped <= 0) {
                // Nothing skipped: fall back to reading a single byte.
                if (((InputStream) this.payload).read() == -1) {
                    // The end of the stream stops the loop early, so the result can be less than
                    // count.
                    break;
                }
                remaining--;
            } else {
                remaining -= skipped;
            }
        }
        // For count 5, a skip of 3, then a skip of 0 with one byte read, then a skip of 0 at end
        // of stream, gives a return value of 4.
        return count - remaining;
    }

    @Override
    public Object getOptionWith(app.base.OptionKey option, Config$OptionPriority priority) {
        return ConfigSupport.getOptionWith(this, option, priority);
    }

    @Override
    public OptionStore getRegistry() {
        // Every holder returns the same shared empty bundle, which all option lookups and
        // verifyType read.
        return OptionBundle.EMPTY;
    }

    @Override
    public Object createEngine() {
        app.config.EngineConfig config = (app.config.EngineConfig) this.payload;
        // The payload must be an EngineConfig, and its four executors, two handlers and pool are
        // passed in that order.
        return new com.bumptech.glide.load.engine.d_2((app.execution.TaskExecutor) config.firstExecutor, (app.execution.TaskExecutor) config.secondExecutor, (app.execution.TaskExecutor) config.thirdExecutor, (app.execution.TaskExecutor) config.fourthExecutor, (com.bumptech.glide.load.engine.b_2) config.firstHandler, (com.bumptech.glide.load.engine.b_2) config.secondHandler, (app.sync.InstancePool) config.pool);
    }

    public TypedHolder(app.billing.BillingHolder billingHolder) {
        this.kind = 4;
        // The billing holder's payload must be a zzco, or this cast throws.
        this.payload = (zzco) billingHolder.payload;
    }

    public TypedHolder(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.payload = workDatabase;
        new DatabaseHelper(workDatabase, 3);
    }

    public TypedHolder(QuirkList capabilities) {
        this.kind = 25;
        // Stores whatever the quirk list returns for that quirk class.
        this.payload = (IncorrectJpegMetadataQuirk) capabilities.get(IncorrectJpegMetadataQuirk.class);
    }

    public TypedHolder(EditText editText) {
        this.kind = 27;
        // Each EditText gets its own new helper as payload.
        this.payload = new TextFieldHelper(editText);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Kind 3 keeps a null payload, so any method that casts it fails.
                break;
            case 8:
                Object obj = new Object();
                this.payload = new app.base.SyncLock(obj);
                break;
            case 9:
                // Kinds 8, 9, 12, 17, 18 and 22 each get a new, unshared payload object.
                this.payload = new AtomicInteger(0);
                break;
            case 12:
                this.payload = new ArrayDeque();
                break;
            case 17:
                this.payload = new SizedCache(7);
                break;
            case 18:
                this.payload = new HashMap();
                break;
            case 22:
                // Kind 22 is the ThreadLocal that the logging methods and the thread-local setters
                // need.
                this.payload = new ThreadLocal();
                break;
            case 23:
                this.payload = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            default:
                // API 26+ gets its own delegate implementation.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload = new Api26Delegate(this);
                } else {
                    this.payload = new LegacyDelegate(this);
                }
                break;
        }
    }
}
