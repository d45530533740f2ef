// Stand-in for LightCompressor's config.Configuration (com.lanranix.lightcompressorlibrary), which no
// registry serves: the settings handed to VideoCompressor.start.
package com.lanranix.lightcompressorlibrary.config

import com.lanranix.lightcompressorlibrary.VideoQuality

data class Configuration(
    var quality: VideoQuality,
    var isMinBitRateEnabled: Boolean,
    var keepOriginalResolution: Boolean
)
