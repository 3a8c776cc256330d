package ru.mirerix.journal.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import com.cydero.navigation.dagger.activities.DaggerNavigationActivity
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment
import javax.inject.Inject
import ru.mirerix.journal.R
import ru.mirerix.journal.common.usb.SerialContract
import ru.mirerix.journal.databinding.ActivityAppBinding
import ru.mirerix.journal.di.modules.application.ApplicationModule
import ru.mirerix.journal.ui.main.ContextWrapper
import ru.mirerix.journal.ui.main.MainFragment
import ru.mirerix.journal.ui.settings.language.LanguagePreferences

/**
 * The only activity: it shows the screens in its root, starting from MainFragment, and drives the
 * USB connector through its own life.
 */
class ApplicationActivity : DaggerNavigationActivity(), MainFragment.RestartListener {

    @Inject
    lateinit var connector: SerialContract.Connector

    override var baseFragment: DaggerNavigationFragment = MainFragment()

    override val containerId = R.id.root

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_USB_PERMISSION ->
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) connector.onDeviceConnected()
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> restart()
                UsbManager.ACTION_USB_DEVICE_DETACHED -> connector.onDeviceDisconnected()
            }
        }
    }

    /**
     * The saved language applies to every screen made from this context.
     */
    override fun attachBaseContext(newBase: Context) {
        val language = LanguagePreferences(ApplicationModule.providePreferences(newBase)).getCurrentLanguage()
        super.attachBaseContext(ContextWrapper.wrap(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAppBinding.inflate(layoutInflater).root)
        connector.prepare()
        val filter = IntentFilter(ACTION_USB_PERMISSION).apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(usbReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(usbReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        requestPermission()
    }

    override fun onPause() {
        super.onPause()
        connector.pausedActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(usbReceiver)
        connector.release()
    }

    /**
     * Drops the current port and asks for the device again.
     */
    override fun restart() {
        connector.pausedActivity()
        requestPermission()
    }

    private fun requestPermission() {
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(packageName)
        connector.requestUsbPermission(PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE))
    }

    companion object {
        const val ACTION_USB_PERMISSION = "ru.mirerix.journal.USB_PERMISSION"
    }
}
