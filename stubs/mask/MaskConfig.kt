/* Stand-in for SkeletonLayout's SkeletonConfig built from mask colour, shimmer colour and direction
 * under a renamed name; the other settings keep the library's defaults. Hands on to the real class. */
package mask

import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection

fun MaskConfig(maskColor: Int, shimmerColor: Int, shimmerDirection: SkeletonShimmerDirection): SkeletonConfig =
  SkeletonConfig(
    maskColor,
    SkeletonLayout.DEFAULT_MASK_CORNER_RADIUS,
    SkeletonLayout.DEFAULT_SHIMMER_SHOW,
    shimmerColor,
    SkeletonLayout.DEFAULT_SHIMMER_DURATION_IN_MILLIS,
    shimmerDirection,
    SkeletonLayout.DEFAULT_SHIMMER_ANGLE,
  )
