/*
 * Wraps one untyped delegate object whose meaning depends on the constructor used: a service
 * container, a listener, a bounded task pool, an operation, or a property for preference-backed
 * delegation. Pipeline calls are forwarded to the delegate, while the ResourceHost accessors do
 * not use it. Each method casts delegate to the single type it needs, so a method that does not
 * match how the instance was set up fails with ClassCastException. Subclasses supply the loading,
 * storing and naming used by the property-delegate path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.base

import android.content.Context
import androidx.fragment.app.SpecialEffectsController.Operation.State as OperationState
import androidx.fragment.app.f0_2
import app.binding.Binding
import app.callbacks.Listener
import app.common.Job
import app.core.Lifecycle
import app.core.ResourceHost
import app.core.ServiceContainer
import app.core.Settings
import app.dispatch.Handle
import app.dispatch.Holder
import app.dispatch.Request
import app.dispatch.RequestSink
import app.dispatch.SimpleHandle
import app.futures.PendingResult
import app.metrics.Metrics
import app.prefs.PreferenceStore
import app.state.Flag
import app.storage.Cache
import app.tasks.Task
import app.util.http.AppUtils
import com.chibatching.kotpref.a_2
import com.google.android.gms.common.internal.r_2
import com.google.android.gms.internal.ads.jd
import java.util.ArrayDeque
import kotlin.reflect.KProperty

abstract class DelegateBase : Pipeline, RequestSink,
  ResourceHost {
  @JvmField
  var delegate: Any? = null

  constructor()

  constructor(delegate: Any?) {
    this.delegate = delegate
  }

  constructor(container: ServiceContainer) {
    r_2.h(container)
    this.delegate = container
  }

  /**
   * With kind 3 the delegate is a Listener built with this instance, which asResult needs; any
   * other kind, such as 0, creates the task pool that enqueue fills.
   */
  constructor(kind: Int) {
    this.delegate = when (kind) {
      3 -> Listener(12, this)
      // Pool of reusable tasks, at most 20 entries
      else -> ArrayDeque<Task>(20)
    }
  }

  constructor(operation: f0_2) {
    this.delegate = operation
  }

  fun enqueue(task: Task) {
    @Suppress("UNCHECKED_CAST")
    val queue = delegate as ArrayDeque<Task>
    // Once the pool holds 20 tasks, further tasks are dropped without error, because the deque's
    // capacity argument alone would not stop it growing.
    if (queue.size < 20) queue.offer(task)
  }

  abstract fun loadValue(property: KProperty<*>, preferences: PreferenceStore): Any?

  abstract fun store(property: KProperty<*>, value: Any?, preferences: PreferenceStore)

  abstract fun reset()

  abstract fun findCustomName(): String?

  abstract fun applyBinding(binding: Binding)

  abstract fun describe(): String

  fun asResult(): PendingResult =
    jd.a.a(delegate as Listener)

  fun shutdown() {
    (delegate as ServiceContainer).lifecycle.let { owner ->
      ServiceContainer.closeOwner(owner)
      owner.close()
    }
  }

  // Pipeline
  override fun session(): Session = (delegate as Pipeline).session()
  override fun submit(job: Job) = (delegate as Pipeline).submit(job)
  override fun setSession(session: Session) = (delegate as Pipeline).setSession(session)
  override fun post(event: Event) = (delegate as Pipeline).post(event)
  override fun flush() = (delegate as Pipeline).flush()
  override fun setMode(mode: Int) = (delegate as Pipeline).setMode(mode)
  override fun clear() = (delegate as Pipeline).clear()
  override fun trigger(value: Int): PendingResult = (delegate as Pipeline).trigger(value)
  override fun submitAll(requests: ArrayList<Any?>, mode: Int, type: Int): PendingResult =
    (delegate as Pipeline).submitAll(requests, mode, type)

  // RequestSink
  override fun open(request: Request): Handle = SimpleHandle(2, delegate as Holder)

  // ResourceHost: not supported here, every accessor throws
  override fun context(): Context = throw NullPointerException()
  override fun lifecycle(): Lifecycle = throw NullPointerException()
  override fun cache(): Cache = throw NullPointerException()
  override fun settings(): Settings = throw NullPointerException()
  override fun metrics(): Metrics = throw NullPointerException()

  // Flag / Operation
  fun isInactive(): Boolean = !(delegate as Flag).isActive()

  /** True unless the view's current state and the final state differ and one of them is visible. */
  fun isVisibilityUnchanged(): Boolean {
    val op = delegate as f0_2
    val view = op.c.N0
    val current = view?.let { AppUtils.getVisibilityState(it) }
    val finalState = op.a
    // For example, current INVISIBLE with final VISIBLE gives false, and current GONE with final
    // INVISIBLE gives true because neither side is visible; a null view makes current null, so a
    // VISIBLE final state gives false.
    if (current != finalState) {
      if (current == OperationState.VISIBLE || finalState == OperationState.VISIBLE) {
        return false
      }
    }
    return true
  }

  operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    val holder = thisRef as a_2
    return loadValue(property, holder.c.value as PreferenceStore)
  }

  fun provideDelegate(owner: a_2, property: KProperty<*>) {
    // Replaces whatever the constructor stored, so afterwards the instance works only as a
    // property delegate, and owner.a maps the property name to it.
    delegate = property
    owner.a.put(property.name, this)
  }

  operator fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
    val holder = thisRef as a_2
    store(property, value, holder.c.value as PreferenceStore)
  }

  fun getPropertyName(): String {
    // A custom name from the subclass wins; otherwise the name comes from the property recorded by
    // provideDelegate, and the exception is thrown if delegate is still null.
    var name = findCustomName()
    if (name == null) {
      val property = delegate
        ?: throw UninitializedPropertyAccessException("lateinit property property has not been initialized")
      name = (property as KProperty<*>).name
    }
    return name
  }
}
