/*
 * Static helpers that serve several layers: string appending, mapping a view's visibility to a
 * fragment effect state, tagged logging, building a view model factory, deriving a display- and
 * locale-matched application context, reading the platform emoji set by reflection, HTTP cache
 * decisions, text sniffing, and mapping ad request fields to types and labels. logDebug and
 * logError both go through makeLogTag, so the tag they check is the same one they log under.
 * isCacheable calls parseCacheControl for the request headers and stores the result in
 * request.lazyCacheControl, so later calls on the same request reuse it. The ad helpers only read
 * bundles and request fields, except logEventAsync, which schedules work only when a configuration
 * flag is set.
 */
package app.util.http;

import adsconfig.AdsConfig;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.common.collect.ImmutableMap;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import http.CacheControl;
import http.HttpResponseBody;
import http.Headers;
import http.Request;

import entrypoints.SerializerFactory;
import buffers.Buffer;
import functions.Function1;
import text.StringHelper;
import text.StringSplitter;
import httputil.HeaderParser;
import binders.ContentInfoBinder;
import viewmodel.ViewModelEntryPoint;
import viewmodel.ViewModelFactory;
import viewmodelmap.ViewModelMap;
import components.ViewModelComponentBuilder;
import compat.DisplayCompat;
import compat.LocaleCompat;
import strings.StringFormatter;
import preconditions.ArgumentChecks;
import tasks.EventLogTask;

public abstract class AppUtils {

    public static final int NONE = 0;

    /**
     * A non-null transform wins over every type check, and its result must be a CharSequence or
     * the cast throws. A null obj goes through the CharSequence overload, which StringBuilder
     * writes as "null". A Character is appended as a single char rather than through toString.
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
        } else if (obj == null || obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    /**
     * A view that is VISIBLE but has alpha 0 is reported as INVISIBLE. Any visibility other than
     * View.VISIBLE, INVISIBLE and GONE throws.
     */
    public static SpecialEffectsController.Operation.State getVisibilityState(View view) {
        // Example: VISIBLE with alpha 0.5 returns VISIBLE, GONE returns GONE, and INVISIBLE at any
        // alpha reaches the final return.
        if (view.getAlpha() != 0.0f || view.getVisibility() != View.VISIBLE) {
            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                return SpecialEffectsController.Operation.State.VISIBLE;
            }
            if (visibility != View.INVISIBLE) {
                if (visibility == View.GONE) {
                    return SpecialEffectsController.Operation.State.GONE;
                }
                throw new IllegalArgumentException(StringFormatter.concat(visibility, "Unknown visibility "));
            }
        }
        return SpecialEffectsController.Operation.State.INVISIBLE;
    }

    public static void logDebug(Object arg, String tag, String format) {

        // The tag is normalised once so the loggable check and the log call use the same, possibly
        // shortened, tag.
        String logTag = makeLogTag(tag);

        // The message is formatted only when DEBUG is enabled for the tag.
        if (Log.isLoggable(logTag, Log.DEBUG)) {

            // arg is the only argument passed to the format string, so format should hold at most
            // one specifier.
            Log.d(logTag, String.format(format, arg));

        }

    }

    public static void logError(String tag, String message, Exception exception) {

        String logTag = makeLogTag(tag);
        // Nothing is logged, and the exception is dropped, unless the tag is loggable at ERROR.
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }

    }

    public static ViewModelFactory buildViewModelFactory(androidx.activity.ComponentActivity activity, androidx.lifecycle.ViewModelProvider.Factory consumer) {
        // The component builder supplies the retained component and saved state handle passed to
        // the binder below.
        ViewModelComponentBuilder componentBuilder = (ViewModelComponentBuilder) SerializerFactory.get(ViewModelEntryPoint.class, activity);
        // The expected size passed here and to the builder must stay equal to the number of
        // entries that follow.
        ArgumentChecks.checkNonNegative(13, "expectedSize");
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(13);
        mapBuilder.put("U1.f", Boolean.TRUE);
        mapBuilder.put("n2.f", Boolean.TRUE);
        mapBuilder.put("o2.h", Boolean.TRUE);
        mapBuilder.put("com.synonia.tryhair.valmerex.features.generate.c", Boolean.TRUE);
        mapBuilder.put("com.synonia.tryhair.valmerex.features.hairStyle.b", Boolean.TRUE);
        mapBuilder.put("r2.d", Boolean.TRUE);
        mapBuilder.put("s2.g", Boolean.TRUE);
        mapBuilder.put("t2.c", Boolean.TRUE);
        mapBuilder.put("u2.i", Boolean.TRUE);
        mapBuilder.put("v2.c", Boolean.TRUE);
        mapBuilder.put("w2.d", Boolean.TRUE);
        mapBuilder.put("x2.j", Boolean.TRUE);
        mapBuilder.put("y2.c", Boolean.TRUE);
        // buildOrThrow throws IllegalArgumentException on a repeated key, so each added class name
        // must be distinct. All values are TRUE.
        ImmutableMap immutableMap = mapBuilder.buildOrThrow();

        ViewModelMap viewModelMap = new ViewModelMap(immutableMap);
        ContentInfoBinder contentInfoBinder = new ContentInfoBinder(componentBuilder.activityRetainedComponent, componentBuilder.savedStateHandle);
        // A null consumer throws NullPointerException here, after the map has already been built.
        return new ViewModelFactory(viewModelMap, Objects.requireNonNull(consumer), contentInfoBinder);
    }

    public static Context getLocalizedContext(Context context) {
        // The result starts from the application context and is replaced by a derived context only
        // when a setting differs. When nothing differs, the application context itself is
        // returned.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 34) {
            int id = DisplayCompat.getId(context);
            if (id != DisplayCompat.getId(applicationContext)) {
                applicationContext = DisplayCompat.createForId(applicationContext, id);
            }
        }
        // The locale step runs after the display step, so it builds on the display-adjusted
        // context when both apply.
        if (Build.VERSION.SDK_INT >= 30) {
            String tag = LocaleCompat.getTag(context);
            // Objects.equals lets a null tag on either side compare without throwing.
            if (!Objects.equals(tag, LocaleCompat.getTag(applicationContext))) {
                applicationContext = LocaleCompat.createForTag(applicationContext, tag);
            }
        }
        return applicationContext;
    }

    // Returns the platform set only if every element is an int[]; otherwise an empty set.
    public static Set loadEmojiConsistencySet() {
        try {
            // A missing class or method on older platforms, or any failure inside the call, lands
            // in the catch and yields an empty set.
            Set set = (Set) Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (set == null) {
                return Collections.emptySet();
            }
            Iterator iterator = set.iterator();
            // The loop stops at the first element that is not an int[]. Example: a set holding an
            // int[] and a String returns the empty set, while an empty platform set is returned as
            // is.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            return Collections.emptySet();
        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }

    /**
     * Below API 26 the platform rejects tags longer than 23 characters. The 9-character prefix
     * leaves room for 14 characters of the given tag. Example: "ConnectivityMonitor" becomes
     * "TRuntime.ConnectivityMo".
     */
    public static String makeLogTag(String tag) {
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(tag);
            return concat.length() > 23 ? concat.substring(0, 23) : concat;
        }
        return "TRuntime.".concat(tag);
    }

    public static boolean isCacheable(HttpResponseBody response, Request request) {
        int code = response.code;
        // Breaking out of this label skips the freshness check. Codes 200, 203, 204, 300, 301,
        // 308, 404, 405, 410, 414 and 501 leave this way.
        expiryCheck:
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    break expiryCheck;
                }
                switch (code) {
                    case 300:
                    case 301:
                        break expiryCheck;
                    case 302:
                        // 302 only leaves the switch, so like 307 it falls through to the
                        // freshness check. Every other code returns false.
                        break;
                    default:
                        return false;
                }
            }
            // A 302 or 307 needs explicit freshness: an Expires header, a max-age, or public or
            // private. Example: a 302 with "Cache-Control: max-age=60" passes, and a bare 302 is
            // rejected.
            if (HttpResponseBody.header("Expires", response) == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                return false;
            }
        }
        // no-store on either the response or the request blocks caching, whatever the status code.
        if (response.cacheControl().noStore) {
            return false;
        }
        // The parsed request header is memoised on the request, so only the first call parses it.
        CacheControl cacheControl = request.lazyCacheControl;
        if (cacheControl == null) {
            cacheControl = parseCacheControl(request.headers);
            request.lazyCacheControl = cacheControl;
        }
        return !cacheControl.noStore;
    }

    // Treats the buffer as text when its first 16 code points hold no control characters other than whitespace.
    public static final boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied into a separate buffer, so the source keeps its contents
            // and read position. Sixteen code points of up to four UTF-8 bytes each fit in those
            // 64 bytes.
            long size = buffer.size;
            buffer.copyTo(prefix, 0L, size > 64 ? 64L : size);
            for (int i = 0; i < 16; i++) {
                // Running out early counts as text, so an empty buffer returns true.
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            // A code point cut short by the copy limit or by the end of the data surfaces here and
            // counts as not text.
            return false;
        }
    }

    // Reads the Cache-Control and Pragma headers; the raw header value is kept only when a single Cache-Control header is present.
    public static CacheControl parseCacheControl(Headers headers) {
        int size = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringHelper.textEquals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    // A second Cache-Control header means no single raw value represents the
                    // policy, so it is dropped.
                    canUseHeaderValue = false;
                }
            } else if (StringHelper.textEquals(name, "Pragma", true)) {
                canUseHeaderValue = false;
            } else {
                continue;
            }
            int pos = 0;
            while (pos < value.length()) {
                int tokenEnd = pos;
                // A directive name ends at '=', ',' or ';', or at the end of the value.
                while (tokenEnd < value.length() && !StringSplitter.containsChar("=,;", value.charAt(tokenEnd))) {
                    tokenEnd++;
                }
                String directive = StringSplitter.trimWhitespace(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' introduces a parameter. A ',' or ';' ends a bare directive, and the
                // separator is skipped.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    int valueStart = tokenEnd + 1;
                    while (valueStart < value.length() && (value.charAt(valueStart) == ' ' || value.charAt(valueStart) == '\t')) {
                        valueStart++;
                    }
                    // A quoted parameter is taken verbatim between the quotes, and pos moves past
                    // the closing quote.
                    if (valueStart < value.length() && value.charAt(valueStart) == '\"') {
                        int quoteStart = valueStart + 1;
                        int quoteEnd = StringSplitter.indexOfChar(value, '\"', quoteStart, 4);
                        parameter = value.substring(quoteStart, quoteEnd);
                        pos = quoteEnd + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos is
                        // left on that separator, so the next round reads an empty directive that
                        // matches nothing and moves one past it. Example: "max-age=60, no-cache"
                        // yields max-age "60", then an empty round, then no-cache.
                        pos = valueStart;
                        while (pos < value.length() && !StringSplitter.containsChar(",;", value.charAt(pos))) {
                            pos++;
                        }
                        parameter = StringSplitter.trimWhitespace(value.substring(valueStart, pos)).toString();
                    }
                } else {
                    pos = tokenEnd + 1;
                    parameter = null;
                }
                // Matching ignores case, and unknown directives are ignored. A repeated directive
                // overwrites the earlier value, and -1 is the "absent" value that isCacheable
                // tests for.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HeaderParser.parseIntOrDefault(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HeaderParser.parseIntOrDefault(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale alone falls back to Integer.MAX_VALUE rather than -1.
                    maxStaleSeconds = HeaderParser.parseIntOrDefault(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HeaderParser.parseIntOrDefault(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, canUseHeaderValue ? headerValue : null);
    }

    public static zzfgd getRequestType(Bundle bundle) {
        String string;
        // When the nested adapter bundle is present, it replaces the outer bundle, and the outer
        // one is no longer consulted.
        Bundle adapterBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (adapterBundle != null) {
            bundle = adapterBundle;
        }
        string = bundle.getString("query_info_type");
        zzfgd unspecified = zzfgd.SCAR_REQUEST_TYPE_UNSPECIFIED;
        // A missing, empty or unrecognised query_info_type all yield the unspecified type.
        if (TextUtils.isEmpty(string)) {
            return unspecified;
        }
        switch (string) {
            case "requester_type_0":
                return zzfgd.SCAR_REQUEST_TYPE_ADMOB;
            case "requester_type_1":
                return zzfgd.SCAR_REQUEST_TYPE_INBOUND_MEDIATION;
            case "requester_type_2":
                return zzfgd.SCAR_REQUEST_TYPE_GBID;
            case "requester_type_3":
                return zzfgd.SCAR_REQUEST_TYPE_GOLDENEYE;
            case "requester_type_4":
                return zzfgd.SCAR_REQUEST_TYPE_YAVIN;
            case "requester_type_5":
                return zzfgd.SCAR_REQUEST_TYPE_UNITY;
            case "requester_type_6":
                return zzfgd.SCAR_REQUEST_TYPE_PAW;
            case "requester_type_7":
                return zzfgd.SCAR_REQUEST_TYPE_GUILDER;
            case "requester_type_8":
                return zzfgd.SCAR_REQUEST_TYPE_GAM_S2S;
            default:
                return unspecified;
        }
    }

    /**
     * Labels "requester_type_0" to "requester_type_8" map to their digit. Null or empty gives
     * "unspecified", and any other string is returned unchanged.
     */
    public static String requesterTypeToString(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return requesterType;
        }
    }




    public static String getQueryInfoType(zzm adRequest) {
        // "unspecified" is returned only when the request or its zzc bundle is null. A bundle
        // without the key makes getString return null.
        return (adRequest == null || adRequest.zzc == null) ? "unspecified" : adRequest.zzc.getString("query_info_type");
    }

    public static void logEventAsync(Fk eventLogger, String eventName, Pair... pairs) {
        // The flag value must be a Boolean, since it is cast and unboxed. When it is false,
        // nothing is scheduled.
        if (((Boolean) AdsConfig.instance.flags.get(u7_2.F6)).booleanValue()) {
            // The task is handed to jd.a.execute, so the caller returns without waiting for the
            // event to be logged.
            jd.a.execute(new EventLogTask(eventLogger, eventName, pairs, 8));
        }
    }

    /**
     * Returns a value from 1 to 5. If r is set, the result is 2 whatever the fields of d hold.
     */
    public static int classifyAdRequest(Zp adRequest) {
        int type = 1;
        if (adRequest.r) {
            type = 2;
        } else {
            com.google.android.gms.ads.internal.client.zzm requestParams = adRequest.d;
            com.google.android.gms.ads.internal.client.zzc sourceInfo = requestParams.zzs;
            if (sourceInfo != null || requestParams.zzx != null) {
                // With zzs and zzx both set the result is 5, with only zzs it is 3, and with only
                // zzx it is 4. With both null, the if is skipped and 1 remains.
                type = (sourceInfo == null || requestParams.zzx == null) ? sourceInfo != null ? 3 : 4 : 5;
            }
        }
        return type;
    }


}
