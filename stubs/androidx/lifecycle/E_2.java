/* Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name (postValue is called i); is a real MutableLiveData. */
package androidx.lifecycle;

public class E_2<T> extends MutableLiveData<T> {
    public E_2() {
        super();
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }
}
