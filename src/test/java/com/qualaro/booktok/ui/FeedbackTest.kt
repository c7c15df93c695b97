/*
 * Drives the feedback screen opened from Mine. It checks that blank text is refused, and that
 * text, with or without picked images, reaches the server. feedback() clicks the Mine row and
 * builds the started intent into a controller, which each test later pauses, stops and destroys
 * itself. png() writes small one-colour PNG files. These are passed through the picture selector's
 * result listener, and their bytes are later compared with what the server stored. lastToastTime
 * is reset before each toast that is checked, so the app's spacing does not drop it.
 */
package com.qualaro.booktok.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qualaro.booktok.AppRun
import com.qualaro.booktok.R
import com.qualaro.booktok.ui.feedback.FeedBackActivity
import com.qualaro.booktok.utils.GlideEngine
import com.qualaro.booktok.utils.lastToastTime
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {

    companion object {
        /** The upload host is read when the app starts, so the backend stand-in runs before. */
        @BeforeClass @JvmStatic
        fun server() { AppRun.server() }
    }

    /** Opens feedback from Mine; the test closes it, as its helper's events reach every live one. */
    private fun feedback(): ActivityController<FeedBackActivity> {
        // The click only starts the screen. The started intent is then driven by a controller that
        // the test owns.
        clickRow(openMine(AppRun.home()), R.string.mine_feedback)
        lastToastTime = 0 // lifts the app's 1.5 s toast spacing
        // setup() runs create, start, post-create, resume and visible, so the views and image list
        // are live when this returns.
        return Robolectric.buildActivity(FeedBackActivity::class.java, AppRun.nextStarted(FeedBackActivity::class.java)).setup()
    }

    /**
     * Every call makes a new temp file, so the four images get distinct paths.
     */
    private fun png(color: Int) = File.createTempFile("shot", ".png").apply {
        // An 8×8 bitmap filled with one colour. The colour alone makes each file's bytes differ
        // from the others.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the quality value has no effect. use() closes the stream, so the
        // file is complete before anything reads it.
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun blankIsRefusedAndTextAloneIsSent() {
        val screen = feedback()
        val fb = screen.get()
        // Two spaces: whitespace-only text counts as blank, as the hint toast shows.
        fb.mBinding.edtFeedBackSuggest.setText("  ")
        fb.mBinding.btnFeedbackCommit.performClick()
        assertEquals(fb.getString(R.string.feedback_commit_hint), AppRun.lastToast())
        // Reset again so the success toast, which comes soon after, is not dropped.
        lastToastTime = 0

        fb.mBinding.edtFeedBackSuggest.setText("Pages turn slowly")
        fb.mBinding.btnFeedbackCommit.performClick()
        // Sending is asynchronous. The screen finishes itself only once the feedback has been
        // accepted.
        AppRun.waitUntil { fb.isFinishing }
        assertEquals(fb.getString(R.string.feedback_success), AppRun.lastToast())
        // With no images picked, the posted body still carries an empty img array.
        assertTrue(AppRun.server().lastFeedback()!!.contains("\"img\":[]"))
        // Driving the controller to destroy keeps this screen from receiving the helper's events
        // in later tests.
        screen.pause().stop().destroy()
    }

    @Test
    fun imagesAreUploadedThenSent() {
        val screen = feedback()
        val fb = screen.get()
        val list = fb.mBinding.rvFeedbackImageList
        // Before any image is picked, the list holds only the add tile.
        AppRun.waitUntil { list.childCount == 1 }
        // The add tile opens the picture selector; the picked images come back through its result.
        list.getChildAt(0).performClick()
        // The intent the tile started must resolve to the selector activity.
        assertNotNull(fb.packageManager.resolveActivity(AppRun.nextStarted(PictureSelectorActivity::class.java), 0))
        assertSame(GlideEngine, PictureSelectionConfig.imageEngine)
        val files = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.BLACK).map { png(it) }
        // Calls the result listener directly, as the selector would after a pick. androidQToPath
        // carries each file's path.
        PictureSelectionConfig.listener.onResult(files.map { LocalMedia().apply { androidQToPath = it.path } })
        AppRun.settle(300)
        assertEquals(4, list.adapter!!.itemCount) // the add tile hides at four
        AppRun.screenshot(fb, "feedback")

        // Deletes the first image, the red one. The three kept images are files 1 to 3.
        list.getChildAt(0).findViewById<View>(R.id.iv_feedBack_delete).performClick()
        AppRun.settle(300)
        assertEquals(3, fb.feedbackModel.imageList.size)
        // With three images the add tile shows again, so the count stays four.
        assertEquals(4, list.adapter!!.itemCount) // three images and the add tile

        fb.mBinding.edtFeedBackSuggest.setText("See the screenshots")
        lastToastTime = 0
        fb.mBinding.btnFeedbackCommit.performClick()
        AppRun.waitUntil { fb.isFinishing }
        assertEquals(fb.getString(R.string.feedback_success), AppRun.lastToast())
        val sent = AppRun.server().lastFeedback()!!
        // Each kept image was uploaded before sending. Its stored bytes match files[i + 1],
        // because index 0 was deleted. The sent body lists the image's server URL, built from its
        // upload key.
        fb.feedbackModel.imageList.forEachIndexed { i, image ->
            assertArrayEquals(files[i + 1].readBytes(), AppRun.server().uploadedFile(image.key))
            assertTrue(sent.contains("\"${AppRun.server().baseUrl()}files/${image.key}\""))
        }
        screen.pause().stop().destroy()
    }
}
