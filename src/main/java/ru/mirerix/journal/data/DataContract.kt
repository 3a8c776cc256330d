/*
 * Declares the data layer's contracts as nested interfaces. Sources share a pause, resume and stop
 * lifecycle. Repositories combine a generic database API with item lookups and per-experiment
 * lists. Experiment services add measurement state on top of those sources. Results come back
 * either as IBaseCallback chains or as RxJava Flowables, and many reads offer both forms side by
 * side.
 */
package ru.mirerix.journal.data

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener

import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Flowable

import java.util.ArrayList

import ru.mirerix.journal.data.entities.experiment.Experiment
import ru.mirerix.journal.data.entities.experiment.ExperimentFile
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementInfo
import ru.mirerix.journal.data.entities.experiment.measurement.MeasurementResult
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue
import ru.mirerix.journal.data.entities.sensor.Sensor
import ru.mirerix.journal.data.repository.global.Callback

interface DataContract {

    /**
     * Adds nothing of its own; it joins the sensor request methods with the data source lifecycle.
     */
    interface ISensorCommunicator : ISensorInteraction, IBaseDataSource {

    }

    /**
     * Found sensors are exposed both asynchronously through getDataList and synchronously as
     * sensorList; stop is declared separately from the inherited stopListening.
     */
    interface ISensorDetector : IBaseDataSource, IBaseDataListSource<Sensor> {

        fun stop()
        val sensorList: List<Sensor>
    }

    interface IDataSubscriptionManager<T> {
        fun subscribe(subscriber: IDataSubscriber<ArrayList<T>>)
        fun unsubscribe(subscriber: IDataSubscriber<ArrayList<T>>)
    }

    /**
     * onPause and onResume default to empty bodies, so an implementer only has to supply
     * stopListening.
     */
    interface IBaseDataSource {
        fun onPause() { }
        fun onResume() { }
        fun stopListening()
    }

    interface IBaseDataListSource<T>: IBaseDataSource {

        fun getDataList(): IBaseCallback<ArrayList<T>>
    }

    interface IBaseDataRxListSource<T>: IBaseDataSource {

        fun getDataRxList(): Flowable<List<T>>
    }

    interface IDataSubscriber<T> {
        fun onNewDataLoaded(newData: T)
        fun onDataLoadingError(message: String)
        fun onStartedSearching()
    }

    /**
     * Sensors and result values are exposed only as Flowables, while measurement results come both
     * as the measurementResults list and through getDataList.
     */
    interface IExperimentService: IBaseDataListSource<MeasurementResult> {

        val measurementResults: ArrayList<MeasurementResult>
        val reactiveSensors: Flowable<List<Sensor>>
        val reactiveResultValues: Flowable<List<ResultValue>>

        var experimentId: Long

        val isMeasurementAlways: Boolean
        var isMeasuring: Boolean

        fun start()
        fun reset()



        fun removeRowForIndex(index: Int)
        fun setMeasurementListener(listener: IMeasurementListener)
        fun setOnMeasurementStartListener(onMeasurementStart: () -> Unit)
    }

    /**
     * getDataRxList yields ExperimentFile rows here, while the inherited getDataList still yields
     * measurement results.
     */
    interface IExperimentPreviewService: IExperimentService, IBaseDataRxListSource<ExperimentFile> {

        fun prepare(experimentId: Long)
    }

    /**
     * Unlike the base service, it can be stopped and configured with MeasurementInfo, and it
     * reports completion through a plain callback.
     */
    interface IKineticExperimentService: IExperimentService {
        fun setOnMeasurementFinished(onMeasurementFinish: () -> Unit)
        fun setInfo(info: MeasurementInfo)
        fun stop()
    }

    interface ISingleExperimentService: IExperimentService {

        fun saveCurrentValue()
    }

    interface IGPSLocationService {
        fun setPermissionListener(listener: IGPSDetectionListener)

        fun prepare()
        fun stop()
        fun captureCurrent(point: Int, experimentId: Long)
    }

    interface IGPSDetectionListener {
        fun onLocationNotEnabled()

        fun onGPSReached()
        fun onCantReachGPS()
        fun onPermissionDenied()
    }

    /**
     * Reduces LocationListener to onLocationChanged by giving the provider callbacks empty default
     * bodies.
     */
    interface IGPSListener: LocationListener {

        override fun onLocationChanged(location: Location)
        override fun onProviderEnabled(provider: String) { }
        override fun onProviderDisabled(provider: String) { }
    }

    interface IMeasurementListener {

        fun onMeasurementStarted()
        fun onCurrentPointMeasurementFinished(progress: Int)
        fun onMeasurementFailed()
    }

    /**
     * The saveAs methods return Unit; ISaveListener objects added with addSaveListener carry
     * success and failure callbacks for saving.
     */
    interface IStorageService {

        /**
         * onComplete gets the created path and, as its second argument, a function that adds the
         * file's row once the file is written.
         */
        fun createFile(fileName: String, type: String, onComplete: (path: String, onAttach: () -> Unit) -> Unit)
        fun saveAsText(fileName: String)
        fun saveAsCsv(fileName: String)
        fun saveAsJpeg(fileName: String, bitmap: Bitmap)
        fun zip(onSuccess: (String) -> Unit)

        fun attachFile(fileName: String, sourcePath: String)

        fun addSaveListener(listener: ISaveListener)
    }

    interface ISaveListener {

        fun onSaveSuccess(path: String)
        fun onSaveFailure(message: String)
    }

    /**
     * The ID type is generic: sensors are looked up by Byte, and experiments, locations and files
     * by Long.
     */
    interface ItemGetter<ID, T> {
        fun getItem(id: ID): IBaseCallback<T>
        fun getRxItem(id: ID): Flowable<T>
    }

    /**
     * The callback form yields a mutable ArrayList, and the Flowable form yields a read-only List.
     */
    interface ExperimentDependent<T> {

        fun getList(experimentId: Long): IBaseCallback<ArrayList<T>>
        fun getRxList(experimentId: Long): Flowable<List<T>>
    }

    /**
     * Each add method, reset and start return IBaseCallback<T>, which allows chains such as
     * getItem(id).addOnSuccessListener { }.addOnFailureListener { }.start(); only cancel returns
     * nothing.
     */
    interface IBaseCallback<T> {

        fun addOnSuccessListener(onSuccess: (T) -> Unit): IBaseCallback<T>
        fun addOnFailureListener(onFailure: (message: String) -> Unit): IBaseCallback<T>
        fun addOnCompleteListener(onComplete: (IBaseCallback<T>) -> Unit): IBaseCallback<T>
        fun reset(): IBaseCallback<T>
        fun start(): IBaseCallback<T>
        fun cancel()
    }

    /**
     * Reads take a ready SupportSQLiteQuery, so the query is built by the caller.
     */
    interface IDatabase<T> {

        fun getList(query: SupportSQLiteQuery): IBaseCallback<ArrayList<T>>
        fun getRxList(query: SupportSQLiteQuery): Flowable<List<T>>
        fun getItem(query: SupportSQLiteQuery): IBaseCallback<T>
        fun getRxItem(query: SupportSQLiteQuery): Flowable<T>

        fun insert(item: T): IBaseCallback<Long>
        fun insertAll(items: ArrayList<T>): IBaseCallback<List<Long>>

        fun update(item: T): IBaseCallback<Int>
        fun delete(item: T): IBaseCallback<Int>

        fun deleteAll(items: ArrayList<T>): IBaseCallback<List<Long>>
    }

    interface IExperimentRepository: IDatabase<Experiment>, IBaseDataRxListSource<Experiment>, ItemGetter<Long, Experiment> {

        /**
         * Kotlin does not let overrides redeclare a default value, so isStarting defaults to false
         * for every implementation.
         */
        fun createNew(type: Int, isStarting: Boolean = false): IBaseCallback<Long>

        /**
         * These overloads take no query and sit beside IDatabase's query-taking getList and
         * getRxList; a call resolves by its arguments.
         */
        fun getList(): IBaseCallback<ArrayList<Experiment>>
        fun getRxList(): Flowable<List<Experiment>>
    }

    interface ISensorRepository: IDatabase<Sensor>, ItemGetter<Byte, Sensor>, ExperimentDependent<Sensor>

    interface ILocationRepository: IDatabase<ExperimentLocation>, ItemGetter<Long, ExperimentLocation>, ExperimentDependent<ExperimentLocation>

    interface IResultValueRepository: IDatabase<ResultValue>, ExperimentDependent<ResultValue> {

        fun getList(experimentId: Long, sensorNumber: Byte): IBaseCallback<ArrayList<ResultValue>>
        fun getRxList(experimentId: Long, sensorNumber: Byte): Flowable<List<ResultValue>>
    }

    interface IFileRepository: IDatabase<ExperimentFile>, ItemGetter<Long, ExperimentFile>, ExperimentDependent<ExperimentFile>

    /**
     * Each sensor is addressed by a Byte number, and calibration takes the two Float values k and
     * b.
     */
    interface ISensorInteraction {
        fun getSensorCurrentValue(sensorNumber: Byte): IBaseCallback<Float>
        fun setSensorEntryValue(sensorNumber: Byte, value: Float): IBaseCallback<Float>
        fun setSensorCalibration(sensorNumber: Byte, k: Float, b: Float): IBaseCallback<Boolean>
        fun getSensorConfigurationFile(sensorNumber: Byte): IBaseCallback<Sensor>
    }

    /**
     * The entry and calibration requests take a caller-supplied buffer as well as the sensor
     * number.
     */
    interface ISensorValuesHelper {

        fun getCurrentValueRequest(sensorNumber: Byte): ByteArray
        fun getEntryValuesRequest(sensorNumber: Byte, buffer: ByteArray): ByteArray
        fun getCalibrationRequest(sensorNumber: Byte, buffer: ByteArray): ByteArray
        fun getConfigurationFileRequest(sensorNumber: Byte): ByteArray
    }

    /**
     * Parses raw reply bytes: getResponseData and getSensor return their results directly, while
     * the analyze methods deliver theirs through a Callback.
     */
    interface ISensorAnalyzeHelper {

        fun getResponseData(rawData: ByteArray): ByteArray
        fun getSensor(rawData: ByteArray): Sensor
        fun analyzeCurrentValue(rawData: ByteArray, callback: Callback<Float>)
        fun analyzeEntryValue(rawData: ByteArray, callback: Callback<Float>)
        fun analyzeCalibration(rawData: ByteArray, callback: Callback<Boolean>)
        fun analyzeConfigurationFile(rawData: ByteArray, callback: Callback<Sensor>)
    }
}
