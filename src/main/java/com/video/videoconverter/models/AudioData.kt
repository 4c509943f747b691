/*
 * Holds one audio item's path, name, mineType, duration, download or online state and folder info;
 * it is Serializable, so it can travel in Intents and Bundles.
 */
package com.video.videoconverter.models

import java.io.Serializable

data class AudioData(
    val filePath: String,
    val musicName: String,
    val mineType: String,
    val duration: Long,
    val url: String = "",
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val description:String="",
    val isOnline:Boolean=false,
    val saveDownloadPath:String="", var isSelected:Boolean=false,
    var  folderName:String="", var  folderId:String="", var  artUri:String="", var  dateAdded:Long=0L

): Serializable, Comparable <Any> {


    /**
     * Orders items by musicName with case-sensitive String.compareTo; the cast throws
     * ClassCastException for any argument that is not AudioData.
     */
    override fun compareTo(other: Any): Int {

        val other2 = (other as AudioData)
        return this.musicName.compareTo(other2.musicName)
    }
}
