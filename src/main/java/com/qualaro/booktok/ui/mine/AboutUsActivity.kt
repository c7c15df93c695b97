/*
 * Shows the About page: a title, a version line and three rows that each hand off to an outside
 * app. onCreate sets the page state, fills in the text and then makes this activity the click
 * listener for the rows. onClick picks an intent builder by view id. The Facebook and Twitter
 * builders try the app's own URI scheme first and fall back to a web address when nothing resolves
 * it; the mail row sends a mailto intent.
 */
package com.qualaro.booktok.ui.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.qualaro.booktok.R
import com.qualaro.booktok.databinding.AboutUsActivityBinding
import com.qualaro.booktok.ui.base.CommonActivity
import com.qualaro.booktok.widgets.PageState

class AboutUsActivity : CommonActivity<AboutUsActivityBinding>(), View.OnClickListener {
    /**
     * Inflates into the base layout's content frame with attachToRoot true, so the base class's
     * title bar and state view stay around this content.
     */
    override fun getBinding(): AboutUsActivityBinding {
        return AboutUsActivityBinding.inflate(layoutInflater, mBaseBinding.flBaseContent, true)
    }

    /**
     * Left empty because this page loads nothing and uses no view model.
     */
    override fun initViewModel() {   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Switches the base state view to its normal state so the content below it is shown.
        mBaseBinding.psvBaseState.showPageState(PageState.NORMAL)
        initDataAndEvent()
        initListener()
    }

    private fun initListener() {
        mBinding.apply {
            clAboutUsFb.setOnClickListener(this@AboutUsActivity)
            clAboutUsTwitter.setOnClickListener(this@AboutUsActivity)
            clAboutUsEmail.setOnClickListener(this@AboutUsActivity)
        }
    }

    private fun initDataAndEvent() {
        setBaseTitleText(getString(R.string.mine_aboutUs))
        // The version is a fixed value placed into the format resource's placeholder.
        mBinding.tvAboutUsVersionName.text = String.format(getString(R.string.mine_versionName),
            "2.0.3")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_aboutUs_fb -> {
                startActivity(intentToFaceBookProfile())
            }
            R.id.cl_aboutUs_twitter -> {
                startActivity(intentToTwitterProfile())
            }
            R.id.cl_aboutUs_email -> {
                // A device with no mail app has nothing to open.
                try {
                    startActivity(intentToGmailProfile())
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    // Opens the page in the Facebook app, or in the browser if the app is missing
    private fun intentToFaceBookProfile(): Intent {
        val uri = "fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage-000000000000000"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity returns null when no installed app handles the scheme. The same intent,
        // with its flag kept, is then pointed at the web page instead.
        if (intent.resolveActivity(packageManager) != null) {
            return intent
        }
        intent.data = Uri.parse("https://www.facebook.com/ExamplePage-000000000000000")
        return intent
    }

    // Opens the profile in the Twitter app, or in the browser if the app is missing
    private fun intentToTwitterProfile(): Intent {
        val uri = "twitter://user?screen_name=ExampleOfficial"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Same fallback as the Facebook builder: the app scheme is kept only if some activity
        // resolves it.
        if (intent.resolveActivity(packageManager) != null) {
            return intent
        }
        intent.data = Uri.parse("https://twitter.com/ExampleOfficial")
        return intent
    }

    private fun intentToGmailProfile(): Intent {
        val email = Uri.parse("mailto:support@mail.example")
        // ACTION_SENDTO with a mailto URI offers only apps that handle mail; no subject or body is
        // set.
        return Intent(Intent.ACTION_SENDTO, email)
    }

}
