/*
 * Swaps the adapter of the screen's second list whenever a radio button in the group is checked:
 * the first radio id takes the activity's female adapter and the second radio id takes its male
 * adapter.
 */
package app.generate.ui;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityGenerateBinding;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterSwitchListener implements RadioGroup.OnCheckedChangeListener {

    public final ActivityGenerateBinding binding;
    public final GenerateActivity activity;

    public AdapterSwitchListener(ActivityGenerateBinding binding, GenerateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
        RecyclerView secondList = binding.secondList;
        GenerateActivity activity = this.activity;
        // Any other checked id, including -1 when the group is cleared, matches neither branch and
        // leaves the current adapter in place.
        if (checkedId == R.id.first_radio) {
            secondList.setAdapter((HairStyleAdapter) activity.getFeMaleAdapter());
        } else if (checkedId == R.id.second_radio) {
            secondList.setAdapter((HairStyleAdapter) activity.getMaleAdapter());
        }
    }
}
