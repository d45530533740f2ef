// Stand-in for LightCompressor's VideoQuality (com.lanranix.lightcompressorlibrary), which no registry
// serves: the quality MyForegroundService asks for.
package com.lanranix.lightcompressorlibrary

enum class VideoQuality {
    HIGH
}
