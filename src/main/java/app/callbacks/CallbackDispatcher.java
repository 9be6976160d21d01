/*
 * Implements several single-method callback interfaces in one class, and the kind fixed at
 * construction picks the branch each method runs. Transition dispatch forwards to one of five
 * callbacks. The apply method covers constant results, a query listing transport contexts that
 * have events, a list check, and proto-to-JSON bytes. The insets handler pads a view from system
 * insets, and getComponents picks one of three registrar factories. Kinds that a switch does not
 * list fall to that switch's default branch.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.measurement.c_2;
import com.google.firebase.datatransport.TransportRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.checks.NullChecks;

import app.components.ComponentProvider;

import app.failure.FailureListener;

import app.functions.Mapper;

import app.graphics.InsetValues;

import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;

import app.printing.JsonPrinter;

import app.priority.PriorityCodec;

import app.proto.ProtoMessage;

import app.registry.DependencySource;

import app.transition.ListenerNotifier;
import app.transition.TransitionCallbacks;
import app.transition.TransitionItem;

import app.transport.PayloadTransformer;
import app.transport.StoreFunction;

import app.transportctx.ContextBuilders;

public final class CallbackDispatcher implements InsetsListener, ListenerNotifier, StoreFunction, Mapper, PayloadTransformer, ComponentProvider, FailureListener {
    // Selects which of the shared callback behaviours this instance performs.
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch(TransitionCallbacks callbacks, TransitionItem item, boolean flag) {
        // Kinds 2 to 5 pick start, end, cancel or pause, and every other kind resumes. The boolean
        // argument is not read.
        switch (this.kind) {
            case 2:
                callbacks.onStart(item);
                break;
            case 3:
                callbacks.onEnd(item);
                break;
            case 4:
                callbacks.onCancel(item);
                break;
            case 5:
                callbacks.onPause();
                break;
            default:
                callbacks.onResume();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Only the listed kinds return fixed or simple values. Every other kind treats the
        // argument as an open SQLiteDatabase and runs the query below.
        switch (this.kind) {
            case 15:
                return Boolean.TRUE;
            case 16:
                return null;
            default:
                // Lists the transport contexts that still have pending events.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // DISTINCT keeps one row per context even when it has several events. Columns are
                // read by index: 1 is the backend name, 2 the priority and 3 the extras, while the
                // id at 0 is not read.
                Cursor cursorRawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursorRawQuery.moveToNext()) {
                        c_2 builder = ContextBuilders.newBuilder();
                        builder.m(cursorRawQuery.getString(1));
                        builder.k0 = PriorityCodec.decode(cursorRawQuery.getInt(2));
                        String string = cursorRawQuery.getString(3);
                        // Extras are stored as Base64 text, and a null column gives null extras
                        // rather than an empty array.
                        builder.Z = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                        arrayList.add(builder.g());
                    }
                    return arrayList;
                } finally {
                    cursorRawQuery.close();
                }
            case 18:
                // True only when some element equals Boolean.TRUE, so an empty list gives false.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 20:
                return Boolean.FALSE;
            case 21:
                return Boolean.FALSE;
            case 24:
                // Prints the message as JSON text and encodes that text as UTF-8 bytes.
                return JsonPrinter.DEFAULT.print((ProtoMessage) obj).getBytes(Charset.forName("UTF-8"));
            case 25:
                return null;
        }
    }

    @Override
    public final void ignoreError(Exception exc) {
    }

    @Override
    public final InsetsSnapshot applyInsetsPadding(View view, InsetsSnapshot insets) {
        // Kind 0 takes top and bottom padding from the requested insets and keeps left and right.
        // Any other kind replaces only the bottom padding and keeps the rest.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(view, "view");
                InsetValues systemInsets = insets.impl.getInsets(135);
                NullChecks.checkExpression(systemInsets, "getInsets(...)");
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, systemInsets.top, paddingRight, systemInsets.bottom);
                return InsetsSnapshot.CONSUMED;
            default:
                NullChecks.checkParameter(view, "view");
                InsetValues bottomInsets = insets.impl.getInsets(135);
                NullChecks.checkExpression(bottomInsets, "getInsets(...)");
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInsets.bottom);
                return InsetsSnapshot.CONSUMED;
        }
    }

    @Override
    public final Object getComponents(DependencySource container) {
        // Kinds 27 and 28 each select their own registrar factory, and every other kind uses the
        // third.
        switch (this.kind) {
            case 27:
                return TransportRegistrar.c(container);
            case 28:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
