package com.synonia.tryhair.valmerex.features.main;

import functions.Action;

import homeui.HomeHairAdapter;

/**
 * Builds a HomeHairAdapter for MainActivity. Type 0 gets the male click handler and any other
 * value the female one. Each click passes the HairStyle and its position.
 */
public final class MainAdapterFactory implements Action {
    public final int adapterType;
    public final MainActivity activity;

    @Override
    public final Object create() {
        switch (this.adapterType) {
            case 0:
                int i = MainActivity.INITIAL_INDEX;
                return new HomeHairAdapter(new MainActivity$maleAdapter$2$1(2, this.activity, MainActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;I)V", 0));
            default:
                int i2 = MainActivity.INITIAL_INDEX;
                return new HomeHairAdapter(new MainActivity$feMaleAdapter$2$1(2, this.activity, MainActivity.class, "onClickHair", "onClickHair(Lcom/synonia/tryhair/valmerex/core/domain/model/HairStyle;I)V", 0));
        }
    }

    public MainAdapterFactory(MainActivity mainActivity, int i) {
        this.adapterType = i;
        this.activity = mainActivity;
    }
}
