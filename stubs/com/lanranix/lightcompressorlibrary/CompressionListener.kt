// Stand-in for LightCompressor's CompressionListener (com.lanranix.lightcompressorlibrary), which no
// registry serves: the callbacks VideoCompressor reports through.
package com.lanranix.lightcompressorlibrary

interface CompressionListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failureMessage: String)
    fun onProgress(percent: Float)
    fun onCancelled()
}
