/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Performance). */
package metrics

class MetricRecord {
    class Builder {
        @JvmField
        val instance: Any? = MetricRecord()

        fun prepare() {
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()

        @JvmStatic
        fun setEntry(record: MetricRecord, entry: MetricEntry) {
        }

        @JvmStatic
        fun setSample(record: MetricRecord, sample: MetricSample) {
        }

        @JvmStatic
        fun setEvent(record: MetricRecord, event: MetricEvent) {
        }
    }
}

class MetricEntry

class MetricSample

class MetricEvent
