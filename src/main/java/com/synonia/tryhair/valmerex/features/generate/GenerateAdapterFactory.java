/*
 * Builds one of three adapters for GenerateActivity, chosen by the type number given at
 * construction: a color list or one of two hair style lists.
 */
package com.synonia.tryhair.valmerex.features.generate;

import functions.Action;

import app.generate.ui.HairStyleAdapter;
import app.generate.ui.ColorAdapter;

public final class GenerateAdapterFactory implements Action {
    public final int adapterType;
    public final GenerateActivity activity;

    @Override
    public final Object create() {
        // Type 0 gives a ColorAdapter whose handler passes a Color and its position. Type 1 gives
        // the male HairStyleAdapter, and every other value, negatives included, gives the female
        // one. Hair style handlers pass only the HairStyle.
        switch (this.adapterType) {
            case 0:
                return new ColorAdapter(new GenerateActivity$colorAdapter$2$1(2, this.activity, GenerateActivity.class, "onClickColor", "onClickColor(Lcom/synonia/tryhair/valmerex/core/domain/model/Color;I)V", 0));
            case 1:
                return new HairStyleAdapter(new GenerateActivity$maleAdapter$2$1(1, this.activity, GenerateActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;)V", 0));
            default:
                return new HairStyleAdapter(new GenerateActivity$feMaleAdapter$2$1(1, this.activity, GenerateActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;)V", 0));
        }
    }

    public GenerateAdapterFactory(GenerateActivity generateActivity, int adapterType) {
        this.adapterType = adapterType;
        this.activity = generateActivity;
    }
}
