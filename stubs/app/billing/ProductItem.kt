/* Stand-in for a billing library's product entry as the merged flow filter reads it (thin). */
package app.billing

class ProductItem(@JvmField val details: Any?)
