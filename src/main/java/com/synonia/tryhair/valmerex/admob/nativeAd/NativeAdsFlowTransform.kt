package com.synonia.tryhair.valmerex.admob.nativeAd

/** Emits an empty list while the flag is set, otherwise passes the native ads list through. */
class NativeAdsFlowTransform : suspend (List<Any?>, Boolean) -> List<Any?> {
    override suspend fun invoke(
        liveAdsList: List<Any?>,
        isAdEnabled: Boolean
    ): List<Any?> {
        // A true flag yields an empty list. A false flag returns the given list unchanged.
        return if (isAdEnabled) emptyList() else liveAdsList
    }
}
