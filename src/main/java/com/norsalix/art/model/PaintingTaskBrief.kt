package com.norsalix.art.model

/**
 * The short form of a painting task that lists and event pages show: its id, type (0 picture,
 * 1 wallpaper), progress and preview images.
 */
class PaintingTaskBrief(
    var id: String = "",
    var taskType: Int = 0,
    var executeStatus: ExecuteStatus = ExecuteStatus.None,
    var preview: String? = null,
    var previewClean: String? = null,
    var previewSquare: String? = null,
    var previewFinish: String? = null
) {
    /**
     * The preview to show: the clean one (without numbers) when clean is asked for, the square one
     * when square is asked for, else the plain preview. A missing variant falls back to the plain
     * preview, and a brief with none gives "".
     */
    fun getPreview(clean: Boolean, square: Boolean): String {
        val variant = when {
            clean -> previewClean
            square -> previewSquare
            else -> null
        }
        return variant ?: preview ?: ""
    }
}
