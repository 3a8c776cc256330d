/*
 * Shows one chart per sensor in a ViewPager2, with tabs labelled by each series' legend, and gets
 * its data from the presenter through updateData. Tapping the capture button first asks for
 * storage permissions and then for a file name. It then renders the pager to a bitmap and passes
 * it to presenter.saveImage. The outcome comes back later as notifySaveComplete or showError.
 * Lifecycle callbacks are passed on to the presenter, and any pending permission request is
 * disposed together with the view.
 */
package ru.mirerix.journal.ui.experiment.global.chart

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.ui.custom.dialogs.specific.TextValueDialog
import ru.mirerix.journal.ui.experiment.global.chart.data.ChartAdapter
import ru.mirerix.journal.ui.experiment.global.chart.data.ChartData
import ru.mirerix.journal.ui.tabs.TabFragment
import ru.mirerix.journal.utils.AppUtils
import ru.mirerix.journal.utils.DateUtils
import ru.mirerix.journal.utils.FileUtils

class ChartFragment : TabFragment(), ChartContract.View {

    override var fragmentName = "fragment-chart"
    override val layoutId = R.layout.fragment_chart

    @Inject
    lateinit var presenter: ChartContract.Presenter

    private var permissionDisposable: Disposable? = null
    private val adapter = ChartAdapter()
    /**
     * Built once on first use and reused for every capture. The title and hint are set only if an
     * activity is attached at that moment.
     */
    private val nameDialog: TextValueDialog by lazy {
        with(TextValueDialog(activity)) {
            activity?.resources?.run {
                setTitle(getString(R.string.chart_name))
                setHint(getString(R.string.example_file_name))
            }
            return@with this
        }
    }

    companion object {
        fun newInstance(): ChartFragment {
            return ChartFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler is wired before the adapter or data exist. The bitmap is taken from
        // the pager at confirm time, so it captures whichever page is showing then.
        doOnPermissionGrant(requireView().findViewById(R.id.capture)) {
            showNameDialog { name ->
                val bitmap = AppUtils.getBitmap(requireView().findViewById(R.id.viewpager))
                presenter.saveImage(name, bitmap)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        // The adapter must be attached before prepare, because the presenter's result arrives
        // through updateData, which submits into this adapter.
        presenter.prepare()
    }

    private fun showNameDialog(onConfirm: (name: String) -> Unit) {
        val dialog = nameDialog.setConfirmListener {
            onConfirm.invoke(it)
        }
        // The text is reset on every show to a date-stamped default, so an earlier entry does not
        // carry over to the next capture.
        dialog.setText(DateUtils.addFileDate(getString(R.string.example_name)))
        dialog.show()
    }

    override fun updateData(data: List<ChartData>) {
        // Exactly one of content and no_results is visible. An empty list hides the pager and tabs
        // and shows the empty state instead.
        requireView().findViewById<View>(R.id.content).visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.no_results).visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE

        if (data.isNotEmpty()) {
            // Tabs are mediated only when there is data. The callback indexes data by page
            // position, so tab titles follow the list passed to this call.
            TabLayoutMediator(requireView().findViewById(R.id.tabs),
                requireView().findViewById(R.id.viewpager)) { tab, position ->
                tab.text = data[position].legend
            }.attach()
        }

        adapter.submitList(data)
    }

    override fun showError(message: String) {
        view?.run { AppUtils.showSnackBar(this, message) }
    }

    override fun notifySaveComplete(path: String) {
        activity?.resources?.let {
            view?.run {
                AppUtils.showActionSnackBar(this, it.getString(R.string.file_save_success), null) {
                    // The snackbar action opens the saved file at the path reported by the storage
                    // service.
                    FileUtils.Export.viewFile(activity!!, path)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is paused together with the view, not the fragment. An unfinished
        // permission request is disposed so its callback cannot reach a destroyed view.
        presenter.onPause()
        permissionDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun doOnPermissionGrant(target: View, onGrant: () -> Unit) {
        target.setOnClickListener {
            // RxPermissions emits true only when both storage permissions are granted; a denial
            // shows a snackbar instead of running onGrant. Each tap overwrites the stored
            // disposable.
            permissionDisposable = RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).doOnNext { isGrant ->
                if (isGrant) {
                    onGrant.invoke()
                } else {
                    view?.run { AppUtils.showSnackBar(this, activity?.resources?.getString(R.string.storage_permission_required)) }
                }
            }.subscribe()
        }
    }
}
