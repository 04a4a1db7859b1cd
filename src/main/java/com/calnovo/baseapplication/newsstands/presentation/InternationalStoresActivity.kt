/*
 * Lists every newsstand from the service as a row in a plain scroll view, with the current
 * newsstand's radio checked. The list and the stored current newsstand are fetched together in one
 * callServer task, and rows are built only from its result. Tapping a row stores that newsstand as
 * current, sets RESULT_OK and closes the screen.
 */
package com.calnovo.baseapplication.newsstands.presentation

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import bb.InternationalStoresRecyclerItemBinding
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.user.presentation.view.activity.callServer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The server's newsstands; picking one makes it the current newsstand.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class InternationalStoresActivity : Hilt_InternationalStoresActivity() {

    @Inject lateinit var newsstandsInteractor: NewsstandsInteractor

    /**
     * Cancelled in onDestroy so a slow load stops with the screen.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        scope.callServer(this, { newsstandsInteractor.getNewsstands() to newsstandsInteractor.getCurrentNewsstand().id }) { (newsstands, currentId) ->
            newsstands.forEach { newsstand ->
                with(InternationalStoresRecyclerItemBinding.inflate(layoutInflater, list, true)) {
                    tvNewsstandCountryName.text = newsstand.name
                    radio.isChecked = newsstand.id == currentId
                    // The radio only shows state; taps are handled by the whole row.
                    radio.isClickable = false
                    root.setOnClickListener {
                        newsstandsInteractor.setCurrentNewsstand(newsstand)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
