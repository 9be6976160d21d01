/*
 * Merges two LiveData streams into one MediatorLiveData that recomputes whenever either side
 * changes.
 */
package com.synonia.tryhair.valmerex.features.generate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines this LiveData with [other]: whenever either changes, [combine] gets the latest value of
 * both (null while one has none) and its answer becomes the result's value.
 */
fun <T, K, R> LiveData<T>.switchMapLiveData(other: LiveData<K>, combine: (T?, K?) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    // The other side is read through its current value, not its stream. For example, if this emits
    // 3 before other holds anything, combine gets (3, null).
    result.addSource(this) { value -> result.value = combine(value, other.value) }
    result.addSource(other) { key -> result.value = combine(this.value, key) }
    return result
}
