/*
 * Used as a Kotlin one-argument callback that receives the loaded native ad as an Object. The kind
 * fixed at construction selects which screen class the stored activity is cast to, and which
 * generated view binding its native ad view is read from. Kind and activity must therefore match.
 * Every path returns Unit, as a Kotlin caller expects from a function that returns nothing.
 */
package callbacks;

import android.app.Activity;

import app.binding.ButtonAdBinding;
import app.binding.CardGridBinding;
import app.binding.ActivityGenerateBinding;
import app.binding.NativeAdGridBinding;
import app.binding.NativeAdListBinding;
import app.binding.NativeAdRecyclerBinding;
import app.binding.ShapeButtonAdBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.hairStyle.HairStyleActivity;
import com.synonia.tryhair.valmerex.features.language.LanguageActivity;
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;
import com.synonia.tryhair.valmerex.features.setting.SettingActivity;
import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's "native ad loaded" callback, picked by kind: 1 creations, 2 generate, 3 hairstyle
 * list, 4 language, 5 preview, 6 settings, any other the photo confirm screen. The screen keeps
 * the ad (so it can destroy it) where it exposes the field, and its native ad view shows it.
 */
public final class ActivityCallback implements Function1<Object, Object> {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null check: a non-NativeAd argument throws ClassCastException,
        // while null passes the cast and is then rejected by checkNotNullParameter.
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        // A kind paired with the wrong screen fails at the cast. Kind 3 with a HairStyleActivity
        // stores the ad and fills its list-layout ad view, but kind 3 with a SettingActivity
        // throws ClassCastException before anything changes.
        switch (this.kind) {
            case 1: {
                CreationActivity creationActivity = (CreationActivity) this.activity;
                // The setter runs before the view is filled, so the screen already holds the ad if
                // populating it throws.
                creationActivity.setNativeAd(nativeAd);
                ((NativeAdRecyclerBinding) creationActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            case 2: {
                GenerateActivity generateActivity = (GenerateActivity) this.activity;
                generateActivity.setNativeAd(nativeAd);
                ((ActivityGenerateBinding) generateActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            case 3: {
                HairStyleActivity hairStyleActivity = (HairStyleActivity) this.activity;
                hairStyleActivity.setNativeAd(nativeAd);
                ((NativeAdListBinding) hairStyleActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            case 4: {
                // The language screen keeps its ad in a private field of its own.
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                ((NativeAdGridBinding) languageActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            case 5: {
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                previewActivity.setNativeAd(nativeAd);
                ((ShapeButtonAdBinding) previewActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            case 6: {
                SettingActivity settingActivity = (SettingActivity) this.activity;
                settingActivity.setNativeAd(nativeAd);
                ((CardGridBinding) settingActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
            // Every kind outside 1 to 6, including 0 and 7, lands here and expects a
            // TakenCameraActivity.
            default: {
                TakenCameraActivity takenCameraActivity = (TakenCameraActivity) this.activity;
                takenCameraActivity.setNativeAd(nativeAd);
                ((ButtonAdBinding) takenCameraActivity.getBinding()).nativeAdView.populateNativeAd(nativeAd);
                break;
            }
        }
        // Unit is returned even though no result is needed, because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
