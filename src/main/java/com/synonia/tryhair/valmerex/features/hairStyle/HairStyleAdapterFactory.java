package com.synonia.tryhair.valmerex.features.hairStyle;

import functions.Action;

import hairstyles.HairStyleAdapter;

/**
 * Builds a HairStyleAdapter for HairStyleActivity. Type 0 wires the male handler and any other
 * value the female one. Both pass the HairStyle and its position.
 */
public final class HairStyleAdapterFactory implements Action {
    public final int adapterType;
    public final HairStyleActivity activity;

    @Override
    public final Object create() {
        switch (this.adapterType) {
            case 0:
                return new HairStyleAdapter(new HairStyleActivity$maleAdapter$2$1(2, this.activity, HairStyleActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;I)V", 0));
            default:
                return new HairStyleAdapter(new HairStyleActivity$feMaleAdapter$2$1(2, this.activity, HairStyleActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;I)V", 0));
        }
    }

    public HairStyleAdapterFactory(HairStyleActivity hairStyleActivity, int adapterType) {
        this.adapterType = adapterType;
        this.activity = hairStyleActivity;
    }
}
