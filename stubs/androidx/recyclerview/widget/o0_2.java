/* Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its obfuscated name; is a real ViewHolder. */
package androidx.recyclerview.widget;

import android.view.View;

public class o0_2 extends RecyclerView.ViewHolder {
    public o0_2(View itemView) {
        super(itemView);
    }
}
