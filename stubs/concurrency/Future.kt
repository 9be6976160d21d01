/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX futures). */
package concurrency

class Future(@JvmField val delegate: java.util.concurrent.Future<*>)
