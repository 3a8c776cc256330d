/*
 * Builds and hands out the app's object graph through Dagger's Android support, in three levels.
 * The root component holds the application as Context, one memoized Database, its DAOs and
 * repository providers. One activity subcomponent per ApplicationActivity holds a serial queue
 * manager and connector. Fragment subcomponents build presenters, adapters and measurement
 * services, then push them into fragments through member injectors. Every level has a
 * DispatchingAndroidInjector whose class-keyed map lists its own factories plus its parents',
 * which is how a nested fragment finds its subcomponent. Each initialize assigns providers in
 * dependency order, and memoized objects last only as long as the subcomponent that holds them.
 */
package ru.mirerix.journal.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydero.navigation.dagger.activities.DaggerNavigationActivity_MembersInjector;
import com.cydero.navigation.dagger.fragments.DaggerNavigationFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.mirerix.journal.common.usb.connection.SerialConnector;
import ru.mirerix.journal.common.usb.connection.SerialConnector_Factory;
import ru.mirerix.journal.common.usb.queue.SerialQueueManager;
import ru.mirerix.journal.common.usb.queue.SerialQueueManager_Factory;
import ru.mirerix.journal.data.database.Database;
import ru.mirerix.journal.data.database.dao.global.BaseDao;
import ru.mirerix.journal.data.entities.experiment.Experiment;
import ru.mirerix.journal.data.entities.experiment.ExperimentFile;
import ru.mirerix.journal.data.entities.experiment.ExperimentLocation;
import ru.mirerix.journal.data.entities.experiment.ExperimentSensorJoin;
import ru.mirerix.journal.data.entities.experiment.measurement.ResultValue;
import ru.mirerix.journal.data.entities.sensor.Sensor;
import ru.mirerix.journal.data.repository.database.ExperimentRepository;
import ru.mirerix.journal.data.repository.database.ExperimentRepository_Factory;
import ru.mirerix.journal.data.repository.database.FileRepository;
import ru.mirerix.journal.data.repository.database.FileRepository_Factory;
import ru.mirerix.journal.data.repository.database.LocationRepository;
import ru.mirerix.journal.data.repository.database.LocationRepository_Factory;
import ru.mirerix.journal.data.repository.database.ResultValueRepository;
import ru.mirerix.journal.data.repository.database.ResultValueRepository_Factory;
import ru.mirerix.journal.data.repository.database.SensorRepository;
import ru.mirerix.journal.data.repository.database.SensorRepository_Factory;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepositories_Factory;
import ru.mirerix.journal.data.repository.database.global.DatabaseRepository;
import ru.mirerix.journal.data.sensor.communication.SensorCommunicationManager;
import ru.mirerix.journal.data.sensor.communication.SensorCommunicationManager_Factory;
import ru.mirerix.journal.data.sensor.communication.SensorDetectionManager;
import ru.mirerix.journal.data.sensor.communication.SensorDetectionManager_Factory;
import ru.mirerix.journal.data.sensor.experiment.experiment.GPSLocationService;
import ru.mirerix.journal.data.sensor.experiment.experiment.GPSLocationService_Factory;
import ru.mirerix.journal.data.sensor.experiment.experiment.KineticExperimentService;
import ru.mirerix.journal.data.sensor.experiment.experiment.KineticExperimentService_Factory;
import ru.mirerix.journal.data.sensor.experiment.experiment.SingleExperimentService;
import ru.mirerix.journal.data.sensor.experiment.experiment.SingleExperimentService_Factory;
import ru.mirerix.journal.data.sensor.experiment.global.ExperimentPreviewService;
import ru.mirerix.journal.data.sensor.experiment.global.ExperimentPreviewService_Factory;
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder;
import ru.mirerix.journal.data.sensor.experiment.storage.ExperimentFolder_Factory;
import ru.mirerix.journal.data.sensor.experiment.storage.StorageManager;
import ru.mirerix.journal.data.sensor.experiment.storage.StorageManager_Factory;
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder;
import ru.mirerix.journal.data.sensor.experiment.storage.ZipFolder_Factory;
import ru.mirerix.journal.di.modules.activity.ActivityModule_AppActivity;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_JournalFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_KineticFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_MainFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_PreviewFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_SensorListFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_SensorPageFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_SettingsFragment;
import ru.mirerix.journal.di.modules.activity.fragments.FragmentsModule_SingleFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.GlobalTabs_ChartTabsFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.GlobalTabs_ResultsFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.MeasurementTabs_SaveFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.PreviewTabs_FilesFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.global.tabs.global.PreviewTabs_MapFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.kinetic.KineticModule_KineticSettingsFragment;
import ru.mirerix.journal.di.modules.activity.fragments.experiment.type.measurement.single.SingleModule_SingleSettingsFragment;
import ru.mirerix.journal.di.modules.activity.fragments.settings.SettingsFragmentsModule_LanguageFragment;
import ru.mirerix.journal.di.modules.application.ApplicationModule_Companion_ProvidePreferencesFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideDatabaseFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideExperimentsDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideFilesDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideJoinDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideLocationsDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideResultValuesDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DaoModule_ProvideSensorsDaoFactory;
import ru.mirerix.journal.di.modules.application.database.DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory;
import ru.mirerix.journal.ui.ApplicationActivity;
import ru.mirerix.journal.ui.ApplicationActivity_MembersInjector;
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerFragment_MembersInjector;
import ru.mirerix.journal.ui.base.fragments.MvpRecyclerTabFragment_MembersInjector;
import ru.mirerix.journal.ui.base.recycler.BaseRecyclerPresenter_MembersInjector;
import ru.mirerix.journal.ui.base.recycler.MvpRecyclerAdapter_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.RealtimeValueHandler;
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment;
import ru.mirerix.journal.ui.experiment.global.chart.ChartFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.chart.ChartPresenter;
import ru.mirerix.journal.ui.experiment.global.chart.ChartPresenter_Factory;
import ru.mirerix.journal.ui.experiment.global.chart.ChartPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.results.ResultsFragment;
import ru.mirerix.journal.ui.experiment.global.results.ResultsTablePresenter;
import ru.mirerix.journal.ui.experiment.global.results.table.TableRecyclerAdapter;
import ru.mirerix.journal.ui.experiment.global.results.table.TableTabFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSaveFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSavePresenter;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSavePresenter_Factory;
import ru.mirerix.journal.ui.experiment.global.save.MeasurementSavePresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment;
import ru.mirerix.journal.ui.experiment.preview.PreviewFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.preview.PreviewPresenter;
import ru.mirerix.journal.ui.experiment.preview.PreviewPresenter_Factory;
import ru.mirerix.journal.ui.experiment.preview.PreviewPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.preview.PreviewTabsHelper;
import ru.mirerix.journal.ui.experiment.preview.files.FileFragment;
import ru.mirerix.journal.ui.experiment.preview.files.FilePresenter;
import ru.mirerix.journal.ui.experiment.preview.files.FilePresenter_Factory;
import ru.mirerix.journal.ui.experiment.preview.files.FilePresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.preview.files.FilesAdapter;
import ru.mirerix.journal.ui.experiment.preview.files.FilesAdapter_Factory;
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment;
import ru.mirerix.journal.ui.experiment.preview.map.MapFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.preview.map.MapManager;
import ru.mirerix.journal.ui.experiment.preview.map.MapPresenter;
import ru.mirerix.journal.ui.experiment.preview.map.MapPresenter_Factory;
import ru.mirerix.journal.ui.experiment.preview.map.MapPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.TypeAdapter;
import ru.mirerix.journal.ui.experiment.type.TypeAdapter_Factory;
import ru.mirerix.journal.ui.experiment.type.TypeFragment;
import ru.mirerix.journal.ui.experiment.type.TypePresenter;
import ru.mirerix.journal.ui.experiment.type.TypePresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.TypePresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.measurement.global.MeasurementPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsAdapter;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.measurement.global.settings.MeasurementSettingsPresenter_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticFragment;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticHelper;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticPresenter;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.KineticPresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsFragment;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsPresenter;
import ru.mirerix.journal.ui.experiment.type.measurement.kintetic.settings.KineticSettingsPresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleFragment;
import ru.mirerix.journal.ui.experiment.type.measurement.single.SingleHelper;
import ru.mirerix.journal.ui.experiment.type.measurement.single.SinglePresenter;
import ru.mirerix.journal.ui.experiment.type.measurement.single.SinglePresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsFragment;
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsPresenter;
import ru.mirerix.journal.ui.experiment.type.measurement.single.settings.SingleSettingsPresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorFragment_MembersInjector;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorPresenter;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorPresenter_Factory;
import ru.mirerix.journal.ui.experiment.type.sensor.SensorPresenter_MembersInjector;
import ru.mirerix.journal.ui.journal.JournalAdapter;
import ru.mirerix.journal.ui.journal.JournalAdapter_Factory;
import ru.mirerix.journal.ui.journal.JournalFragment;
import ru.mirerix.journal.ui.journal.JournalPresenter;
import ru.mirerix.journal.ui.journal.JournalPresenter_Factory;
import ru.mirerix.journal.ui.journal.JournalPresenter_MembersInjector;
import ru.mirerix.journal.ui.main.MainFragment;
import ru.mirerix.journal.ui.main.MainFragment_MembersInjector;
import ru.mirerix.journal.ui.main.MainPresenter;
import ru.mirerix.journal.ui.main.MainPresenter_Factory;
import ru.mirerix.journal.ui.main.MainPresenter_MembersInjector;
import ru.mirerix.journal.ui.settings.SettingsFragment;
import ru.mirerix.journal.ui.settings.language.LanguageFragment;
import ru.mirerix.journal.ui.settings.language.LanguageFragment_MembersInjector;
import ru.mirerix.journal.ui.settings.language.LanguagePreferences;
import ru.mirerix.journal.ui.settings.language.LanguagePresenter;
import ru.mirerix.journal.ui.tabs.TabFragment_MembersInjector;
import ru.mirerix.journal.ui.tabs.TabManager_MembersInjector;

/**
 * Root component, created only through builder(). It owns the application-wide providers, and
 * every nested subcomponent reaches them through DaggerApplicationComponent.this. The provider
 * fields are filled once by initialize during construction and are never reassigned afterwards. So
 * every activity and fragment subcomponent created later reads the same memoized database and DAO
 * providers, while repositories from the unscoped providers are still built anew on each request.
 */
@SuppressWarnings("all")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the application given to the builder. Every get returns that same object, and
   * bindContextProvider is layered directly on top of it.
   */
  private Provider<DaggerApplication> applicationProvider;

  /**
   * The application itself serves as the Context for the whole graph. The database, the experiment
   * and zip folders, and shared preferences are all built from this one provider, so none of them
   * holds an activity context.
   */
  private Provider<Context> bindContextProvider;

  /**
   * Memoized with DoubleCheck, so exactly one Database exists per root component. All six DAO
   * providers below are built on it, which ties every repository in the app to that single
   * database object.
   */
  private Provider<Database> provideDatabaseProvider;

  /**
   * This DAO provider and the five after it are each memoized separately but all derive from the
   * same Database. For example, asking twice for the experiments DAO returns the identical object,
   * and a new ExperimentRepository built later wraps that same DAO.
   */
  private Provider<BaseDao<Experiment>> provideExperimentsDaoProvider;

  private Provider<BaseDao<Sensor>> provideSensorsDaoProvider;

  private Provider<BaseDao<ExperimentLocation>> provideLocationsDaoProvider;

  private Provider<BaseDao<ExperimentFile>> provideFilesDaoProvider;

  private Provider<BaseDao<ExperimentSensorJoin>> provideJoinDaoProvider;

  private Provider<BaseDao<ResultValue>> provideResultValuesDaoProvider;

  /**
   * Hands out a fresh ApplicationActivitySubcomponentFactory on every get. It is the only entry in
   * the root dispatcher map, and it is also copied into every nested map, so each level can still
   * resolve ApplicationActivity.
   */
  private Provider<ActivityModule_AppActivity.ApplicationActivitySubcomponent.Factory> applicationActivitySubcomponentFactoryProvider;

  /**
   * The repository providers from here down are unscoped, except provideJoinRepositoryProvider.
   * Each get on them builds a new repository object, though that object wraps the shared memoized
   * DAO, so data access still goes through one DAO per entity type.
   */
  private Provider<ExperimentRepository> experimentRepositoryProvider;

  private Provider<SensorRepository> sensorRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  /**
   * The only memoized repository at root level. Every DatabaseRepositories built anywhere in the
   * graph draws this same join repository through it. SingleCheck caches without locking, so two
   * threads racing on the very first get could each build one; after that the cached value is
   * returned.
   */
  private Provider<DatabaseRepository<ExperimentSensorJoin>> provideJoinRepositoryProvider;

  private Provider<ResultValueRepository> resultValueRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * application. initialize must run here, before any inject call reads the provider fields;
   * otherwise those fields would still be null when a dispatcher or subcomponent uses them.
   */
  private DaggerApplicationComponent(DaggerApplication applicationParam) {

    initialize(applicationParam);
  }

  /**
   * Entry point for creating the component: call application(...) with the app instance, then
   * build(). The builder enforces that the application is present before the constructor runs.
   */
  public static ApplicationComponent.Builder builder() {
    return new DaggerApplicationComponent.Builder();
  }

  /**
   * The root-level map holds a single key, so the application's dispatcher can inject
   * ApplicationActivity and nothing else. For example, a TypeFragment looked up here finds no
   * entry; fragments are injected through the activity's or a screen's own dispatcher instead. The
   * raw Provider cast only reconciles generic types and does nothing at run time.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(ApplicationActivity.class, (Provider) applicationActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call from the class-keyed map above. The
   * string-keyed map passed alongside is empty, so lookups rely solely on the class keys.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Returns a new ExperimentRepository on each call, wrapping the memoized experiments DAO. Its
   * only caller fills the journal presenter's generic recycler repository slot.
   */
  private ExperimentRepository experimentRepository() {
    return new ExperimentRepository(provideExperimentsDaoProvider.get());
  }

  /**
   * Returns a fresh FileRepository per call over the shared files DAO. The save presenters of both
   * measurement screens and the file presenter of the preview screen each receive their own
   * instance from it.
   */
  private FileRepository fileRepository() {
    return new FileRepository(provideFilesDaoProvider.get());
  }

  /**
   * Returns a fresh LocationRepository per call. Only the map presenter uses this helper; the GPS
   * services take locationRepositoryProvider instead and so get their instance through the
   * factory.
   */
  private LocationRepository locationRepository() {
    return new LocationRepository(provideLocationsDaoProvider.get());
  }

  /**
   * Order matters here: each create call captures the provider object it is given at that moment,
   * so a dependency's field must be assigned before the line that passes it. For example, the
   * context provider must exist before the database factory, and the database before every DAO
   * factory. Reversing any pair would hand a null provider to the factory, and the failure would
   * only appear on the first get.
   */
  private void initialize(final DaggerApplication applicationParam) {
    // InstanceFactory simply returns the given application on every get; it does no construction
    // of its own.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw cast lets the application provider serve as a Provider<Context>, since the
    // application is a Context. SingleCheck then adds caching over a value that is already fixed.
    this.bindContextProvider = SingleCheck.provider((Provider) this.applicationProvider);
    // DoubleCheck gives lazy creation with locking: the database is built on the first get, from
    // whatever thread asks first, and the same instance is returned on every later get.
    this.provideDatabaseProvider = DoubleCheck.provider(DaoModule_ProvideDatabaseFactory.create(bindContextProvider));
    this.provideExperimentsDaoProvider = DoubleCheck.provider(DaoModule_ProvideExperimentsDaoFactory.create(provideDatabaseProvider));
    this.provideSensorsDaoProvider = DoubleCheck.provider(DaoModule_ProvideSensorsDaoFactory.create(provideDatabaseProvider));
    this.provideLocationsDaoProvider = DoubleCheck.provider(DaoModule_ProvideLocationsDaoFactory.create(provideDatabaseProvider));
    this.provideFilesDaoProvider = DoubleCheck.provider(DaoModule_ProvideFilesDaoFactory.create(provideDatabaseProvider));
    this.provideJoinDaoProvider = DoubleCheck.provider(DaoModule_ProvideJoinDaoFactory.create(provideDatabaseProvider));
    this.provideResultValuesDaoProvider = DoubleCheck.provider(DaoModule_ProvideResultValuesDaoFactory.create(provideDatabaseProvider));
    // An anonymous provider rather than a cached factory. Each get yields a new stateless factory,
    // and each create on it yields a separate activity subcomponent. So serial objects scoped
    // below belong to one activity instance, not to the whole app.
    this.applicationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AppActivity.ApplicationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AppActivity.ApplicationActivitySubcomponent.Factory get() {
        return new ApplicationActivitySubcomponentFactory();
      }
    };
    // These repository factories wrap the DAO providers assigned above, so they must come after
    // those lines for the same capture-order reason; left unscoped, each get builds a new
    // repository.
    this.experimentRepositoryProvider = ExperimentRepository_Factory.create(provideExperimentsDaoProvider);
    this.sensorRepositoryProvider = SensorRepository_Factory.create(provideSensorsDaoProvider);
    this.locationRepositoryProvider = LocationRepository_Factory.create(provideLocationsDaoProvider);
    this.fileRepositoryProvider = FileRepository_Factory.create(provideFilesDaoProvider);
    this.provideJoinRepositoryProvider = SingleCheck.provider(DatabaseRepositoryModule_Companion_ProvideJoinRepositoryFactory.create(provideJoinDaoProvider));
    this.resultValueRepositoryProvider = ResultValueRepository_Factory.create(provideResultValuesDaoProvider);
  }

  /**
   * Called by the application to receive its AndroidInjector. This is the only member the root
   * component injects into anything directly.
   */
  @Override
  public void inject(DaggerApplication paramDaggerApplication) {
    injectDaggerApplication(paramDaggerApplication);
  }

  /**
   * Sets the application's androidInjector to a new dispatcher built from the root map. That
   * dispatcher is how ApplicationActivity later finds its subcomponent factory when it is
   * injected. Returns the same instance so the call can be chained.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  /**
   * Holds no state; each create call builds a new activity subcomponent bound to the activity
   * given, so two activity instances never share a queue manager or connector.
   */
  private final class ApplicationActivitySubcomponentFactory implements ActivityModule_AppActivity.ApplicationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AppActivity.ApplicationActivitySubcomponent create(
        ApplicationActivity arg0) {
      // Throws NullPointerException for a null activity before any subcomponent is built, so
      // nothing partially wired is left behind.
      Preconditions.checkNotNull(arg0);
      return new ApplicationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-activity subcomponent: it owns the serial queue manager and connector for one
   * ApplicationActivity, and the factory providers for its nine child fragment types. Every child
   * subcomponent is an inner class and reaches these fields through
   * ApplicationActivitySubcomponentImpl.this. As a result all fragments under one activity share
   * its queue manager and connector, while each fragment subcomponent keeps its own managers built
   * on top of them.
   */
  private final class ApplicationActivitySubcomponentImpl implements ActivityModule_AppActivity.ApplicationActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. It becomes the navigator of every fragment
     * under it, and the activity given to recycler adapters and to the map manager.
     */
    private final ApplicationActivity activity;

    /**
     * DoubleCheck-memoized per activity subcomponent, so the connector injected into the
     * activity's own field and the one given to MainPresenter are the same object.
     */
    private Provider<SerialConnector> serialConnectorProvider;

    /**
     * One queue manager per activity. Every sensor detection and communication manager in child
     * subcomponents is built on this single provider, so they all feed one shared queue.
     */
    private Provider<SerialQueueManager> serialQueueManagerProvider;

    /**
     * Factory providers for child fragments, this one and the eight below. Each get creates a new
     * factory, and the dispatcher map keys them by fragment class; this field is keyed by
     * TypeFragment.class.
     */
    private Provider<FragmentsModule_SensorListFragment.TypeFragmentSubcomponent.Factory> typeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent.Factory> sensorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_JournalFragment.JournalFragmentSubcomponent.Factory> journalFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_MainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_KineticFragment.KineticFragmentSubcomponent.Factory> kineticFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SingleFragment.SingleFragmentSubcomponent.Factory> singleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

    /**
     * The activity wrapped as a provider, so factories that take providers, such as the serial
     * connector and the GPS services, can depend on it.
     */
    private Provider<ApplicationActivity> activityProvider;

    /**
     * Stores the activity before calling initialize, so inner classes reading activity always see
     * it set; initialize then wires the providers.
     */
    private ApplicationActivitySubcomponentImpl(ApplicationActivity activityParam) {
      this.activity = activityParam;
      initialize(activityParam);

    }

    /**
     * Ten entries: the root's ApplicationActivity factory plus the nine fragment factories of this
     * level. newMapBuilder(10) is only a size hint. Any fragment whose class is absent here cannot
     * be injected through this dispatcher; tab fragments such as ChartFragment appear only in the
     * maps of the screens that host them.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(ApplicationActivity.class, (Provider) DaggerApplicationComponent.this.applicationActivitySubcomponentFactoryProvider).put(TypeFragment.class, (Provider) typeFragmentSubcomponentFactoryProvider).put(SensorFragment.class, (Provider) sensorFragmentSubcomponentFactoryProvider).put(JournalFragment.class, (Provider) journalFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(KineticFragment.class, (Provider) kineticFragmentSubcomponentFactoryProvider).put(SingleFragment.class, (Provider) singleFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) previewFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatcher on each call. It is used by the activity itself, and by child
     * fragments that have no children of their own, such as TypeFragment, SensorFragment,
     * JournalFragment and MainFragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Factory providers first, then activityProvider, then the queue manager, then the connector.
     * The connector factory captures both the activity and queue manager providers, so they must
     * already be set when it is created.
     */
    private void initialize(final ApplicationActivity activityParam) {
      // Each anonymous provider below returns a new factory per get. Factories carry no state, so
      // it is the subcomponent each one creates that holds per-fragment scope.
      this.typeFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SensorListFragment.TypeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SensorListFragment.TypeFragmentSubcomponent.Factory get() {
          return new TypeFragmentSubcomponentFactory();
        }
      };
      this.sensorFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent.Factory get() {
          return new SensorFragmentSubcomponentFactory();
        }
      };
      this.journalFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_JournalFragment.JournalFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_JournalFragment.JournalFragmentSubcomponent.Factory get() {
          return new JournalFragmentSubcomponentFactory();
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_MainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_MainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory();
        }
      };
      this.kineticFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_KineticFragment.KineticFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_KineticFragment.KineticFragmentSubcomponent.Factory get() {
          return new KineticFragmentSubcomponentFactory();
        }
      };
      this.singleFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SingleFragment.SingleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SingleFragment.SingleFragmentSubcomponent.Factory get() {
          return new SingleFragmentSubcomponentFactory();
        }
      };
      this.previewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent.Factory get() {
          return new PreviewFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.languageFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory get() {
          return new LanguageFragmentSubcomponentFactory();
        }
      };
      this.activityProvider = InstanceFactory.<ApplicationActivity>create(activityParam);
      // The queue manager has no dependencies, so it is created lazily on the first get and then
      // cached for this activity.
      this.serialQueueManagerProvider = DoubleCheck.provider(SerialQueueManager_Factory.create());
      // Captures activityProvider and serialQueueManagerProvider, which is why both are assigned
      // above. The connector is built on first get and reused by the activity and MainPresenter.
      this.serialConnectorProvider = DoubleCheck.provider(SerialConnector_Factory.create((Provider) activityProvider, (Provider) serialQueueManagerProvider));
    }

    @Override
    public void inject(ApplicationActivity paramApplicationActivity) {
      injectApplicationActivity(paramApplicationActivity);
    }

    /**
     * Injection order is the dispatcher first, then the connector. Fetching the connector here
     * creates the queue manager and connector if they do not exist yet, so both come into being
     * when the activity is injected.
     */
    private ApplicationActivity injectApplicationActivity(ApplicationActivity instance) {
      DaggerNavigationActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      ApplicationActivity_MembersInjector.injectConnector(instance, serialConnectorProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one TypeFragment. Its detection and communication managers are cached per
     * fragment, but both sit on the activity's shared queue manager.
     */
    private final class TypeFragmentSubcomponentImpl implements FragmentsModule_SensorListFragment.TypeFragmentSubcomponent {
      private final TypeFragment fragment;

      /**
       * DoubleCheck-memoized per TypeFragment subcomponent. It fills the presenter's generic
       * recycler repository slot.
       */
      private Provider<SensorDetectionManager> sensorDetectionManagerProvider;

      /**
       * SingleCheck-memoized, so every RealtimeValueHandler made by realtimeValueHandler() wraps
       * the same communication manager for this fragment.
       */
      private Provider<SensorCommunicationManager> sensorCommunicationManagerProvider;

      private TypeFragmentSubcomponentImpl(TypeFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Creates a new handler per call. Only one call happens per injection, through
       * injectTypePresenter.
       */
      private RealtimeValueHandler realtimeValueHandler() {
        return new RealtimeValueHandler(sensorCommunicationManagerProvider.get());
      }

      /**
       * The presenter is created with the fragment as its view, then has its fields injected
       * before it is returned.
       */
      private TypePresenter typePresenter() {
        return injectTypePresenter(TypePresenter_Factory.newInstance(fragment));
      }

      private TypeAdapter typeAdapter() {
        return injectTypeAdapter(TypeAdapter_Factory.newInstance(fragment));
      }

      /**
       * Both managers capture the activity-level serialQueueManagerProvider instead of building a
       * queue of their own. Detection uses locking DoubleCheck, while communication uses
       * SingleCheck.
       */
      private void initialize(final TypeFragment fragmentParam) {
        this.sensorDetectionManagerProvider = DoubleCheck.provider(SensorDetectionManager_Factory.create((Provider) serialQueueManagerProvider));
        this.sensorCommunicationManagerProvider = SingleCheck.provider(SensorCommunicationManager_Factory.create((Provider) serialQueueManagerProvider));
      }

      @Override
      public void inject(TypeFragment paramTypeFragment) {
        injectTypeFragment(paramTypeFragment);
      }

      /**
       * The detection manager goes into BaseRecyclerPresenter's generic repository slot, and the
       * value handler goes into TypePresenter's own field.
       */
      private TypePresenter injectTypePresenter(TypePresenter instance) {
        BaseRecyclerPresenter_MembersInjector.injectRepository(instance, sensorDetectionManagerProvider.get());
        TypePresenter_MembersInjector.injectValueHandler(instance, realtimeValueHandler());
        return instance;
      }

      private TypeAdapter injectTypeAdapter(TypeAdapter instance) {
        MvpRecyclerAdapter_MembersInjector.injectActivity(instance, ApplicationActivitySubcomponentImpl.this.activity);
        return instance;
      }

      /**
       * The navigator is the activity itself. The android injector comes from the activity level
       * because TypeFragment hosts no children. The presenter and adapter are created fresh here
       * and are not shared with any other TypeFragment instance.
       */
      private TypeFragment injectTypeFragment(TypeFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, ApplicationActivitySubcomponentImpl.this.dispatchingInjector());
        MvpRecyclerFragment_MembersInjector.injectPresenter(instance, typePresenter());
        MvpRecyclerFragment_MembersInjector.injectAdapter(instance, typeAdapter());
        return instance;
      }
    }

    private final class TypeFragmentSubcomponentFactory implements FragmentsModule_SensorListFragment.TypeFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SensorListFragment.TypeFragmentSubcomponent create(TypeFragment arg0) {
        // A null fragment is rejected with NullPointerException; otherwise a new subcomponent is
        // built for each fragment passed in.
        Preconditions.checkNotNull(arg0);
        return new TypeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for SensorFragment. It holds only a communication manager, cached per fragment
     * and built over the activity's queue manager.
     */
    private final class SensorFragmentSubcomponentImpl implements FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent {
      private final SensorFragment fragment;

      private Provider<SensorCommunicationManager> sensorCommunicationManagerProvider;

      private SensorFragmentSubcomponentImpl(SensorFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      private SensorPresenter sensorPresenter() {
        return injectSensorPresenter(SensorPresenter_Factory.newInstance(fragment));
      }

      private void initialize(final SensorFragment fragmentParam) {
        this.sensorCommunicationManagerProvider = SingleCheck.provider(SensorCommunicationManager_Factory.create((Provider) serialQueueManagerProvider));
      }

      @Override
      public void inject(SensorFragment paramSensorFragment) {
        injectSensorFragment(paramSensorFragment);
      }

      private SensorPresenter injectSensorPresenter(SensorPresenter instance) {
        SensorPresenter_MembersInjector.injectRepository(instance, sensorCommunicationManagerProvider.get());
        return instance;
      }

      /**
       * SensorFragment gets the navigator, the activity-level dispatcher, and a presenter whose
       * repository is the communication manager. No adapter is injected into it.
       */
      private SensorFragment injectSensorFragment(SensorFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, ApplicationActivitySubcomponentImpl.this.dispatchingInjector());
        SensorFragment_MembersInjector.injectPresenter(instance, sensorPresenter());
        return instance;
      }
    }

    private final class SensorFragmentSubcomponentFactory implements FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SensorPageFragment.SensorFragmentSubcomponent create(
          SensorFragment arg0) {
        // Same contract as the other factories: null is rejected, and each call builds a separate
        // subcomponent.
        Preconditions.checkNotNull(arg0);
        return new SensorFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for JournalFragment. It combines a bundle of database repositories with storage
     * folder helpers, all of which go to the journal's presenter.
     */
    private final class JournalFragmentSubcomponentImpl implements FragmentsModule_JournalFragment.JournalFragmentSubcomponent {
      private final JournalFragment fragment;

      /**
       * SingleCheck-cached per journal subcomponent. It is built from the root's repository
       * providers, of which only the join repository provider returns a shared instance.
       */
      private Provider<DatabaseRepositories> databaseRepositoriesProvider;

      private JournalFragmentSubcomponentImpl(JournalFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Builds a new ExperimentFolder per call from the application context; nothing is cached.
       */
      private ExperimentFolder experimentFolder() {
        return new ExperimentFolder(DaggerApplicationComponent.this.bindContextProvider.get());
      }

      /**
       * Same pattern for ZipFolder. JournalPresenter receives one of each through these two
       * helpers.
       */
      private ZipFolder zipFolder() {
        return new ZipFolder(DaggerApplicationComponent.this.bindContextProvider.get());
      }

      private JournalPresenter journalPresenter() {
        return injectJournalPresenter(JournalPresenter_Factory.newInstance(fragment));
      }

      private JournalAdapter journalAdapter() {
        return injectJournalAdapter(JournalAdapter_Factory.newInstance(fragment));
      }

      private void initialize(final JournalFragment fragmentParam) {
        // The raw casts only bridge the generic types; the six root providers are passed in the
        // order the DatabaseRepositories factory takes them.
        this.databaseRepositoriesProvider = SingleCheck.provider(DatabaseRepositories_Factory.create((Provider) DaggerApplicationComponent.this.experimentRepositoryProvider, (Provider) DaggerApplicationComponent.this.sensorRepositoryProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider, (Provider) DaggerApplicationComponent.this.provideJoinRepositoryProvider, (Provider) DaggerApplicationComponent.this.resultValueRepositoryProvider));
      }

      @Override
      public void inject(JournalFragment paramJournalFragment) {
        injectJournalFragment(paramJournalFragment);
      }

      /**
       * The recycler repository is a fresh ExperimentRepository from the root helper. The
       * databaseRepositories value is cached for this subcomponent, and the two folder helpers are
       * new objects.
       */
      private JournalPresenter injectJournalPresenter(JournalPresenter instance) {
        BaseRecyclerPresenter_MembersInjector.injectRepository(instance, DaggerApplicationComponent.this.experimentRepository());
        JournalPresenter_MembersInjector.injectDatabase(instance, databaseRepositoriesProvider.get());
        JournalPresenter_MembersInjector.injectExperimentFolder(instance, experimentFolder());
        JournalPresenter_MembersInjector.injectZipFolder(instance, zipFolder());
        return instance;
      }

      private JournalAdapter injectJournalAdapter(JournalAdapter instance) {
        MvpRecyclerAdapter_MembersInjector.injectActivity(instance, ApplicationActivitySubcomponentImpl.this.activity);
        return instance;
      }

      /**
       * Presenter and adapter are set after the navigator and injector. The adapter receives the
       * activity rather than the fragment.
       */
      private JournalFragment injectJournalFragment(JournalFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, ApplicationActivitySubcomponentImpl.this.dispatchingInjector());
        MvpRecyclerFragment_MembersInjector.injectPresenter(instance, journalPresenter());
        MvpRecyclerFragment_MembersInjector.injectAdapter(instance, journalAdapter());
        return instance;
      }
    }

    private final class JournalFragmentSubcomponentFactory implements FragmentsModule_JournalFragment.JournalFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_JournalFragment.JournalFragmentSubcomponent create(
          JournalFragment arg0) {
        // Rejects a null JournalFragment; each non-null one gets its own subcomponent and so its
        // own repository bundle.
        Preconditions.checkNotNull(arg0);
        return new JournalFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * MainFragment needs no scoped state of its own, so there is no initialize. Its presenter
     * reuses the activity's connector.
     */
    private final class MainFragmentSubcomponentImpl implements FragmentsModule_MainFragment.MainFragmentSubcomponent {
      private final MainFragment fragment;

      private MainFragmentSubcomponentImpl(MainFragment fragmentParam) {
        this.fragment = fragmentParam;

      }

      private MainPresenter mainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newInstance(fragment));
      }

      @Override
      public void inject(MainFragment paramMainFragment) {
        injectMainFragment(paramMainFragment);
      }

      /**
       * serialConnectorProvider is the activity-level DoubleCheck provider, so this is the same
       * connector held by ApplicationActivity.
       */
      private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector.injectConnector(instance, serialConnectorProvider.get());
        return instance;
      }

      /**
       * The unqualified dispatchingInjector() resolves to the activity subcomponent's method,
       * since this class declares none.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        MainFragment_MembersInjector.injectPresenter(instance, mainPresenter());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentFactory implements FragmentsModule_MainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_MainFragment.MainFragmentSubcomponent create(MainFragment arg0) {
        // Null is rejected; each MainFragment gets a new subcomponent, though the connector inside
        // stays the activity's.
        Preconditions.checkNotNull(arg0);
        return new MainFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one KineticFragment. It owns the kinetic experiment service, a GPS service,
     * detection and communication managers, and a storage manager, all cached for this fragment.
     * Its four tab children (settings, results, chart, save) are inner classes that read these
     * same providers. So every tab of one kinetic screen works with the same service and storage
     * manager instances as KineticPresenter, while a second kinetic screen gets its own set.
     */
    private final class KineticFragmentSubcomponentImpl implements FragmentsModule_KineticFragment.KineticFragmentSubcomponent {
      private final KineticFragment fragment;

      /**
       * The fragment as a provider. GPSLocationService depends on it alongside the activity.
       */
      private Provider<KineticFragment> fragmentProvider;

      private Provider<GPSLocationService> gPSLocationServiceProvider;

      private Provider<SensorDetectionManager> sensorDetectionManagerProvider;

      private Provider<DatabaseRepositories> databaseRepositoriesProvider;

      private Provider<SensorCommunicationManager> sensorCommunicationManagerProvider;

      private Provider<KineticExperimentService> kineticExperimentServiceProvider;

      /**
       * Unscoped: each get builds a new ZipFolder from the application context. StorageManager is
       * cached, so it keeps the one it received on its first get.
       */
      private Provider<ZipFolder> zipFolderProvider;

      /**
       * Same unscoped pattern for ExperimentFolder; it is captured by the storage manager factory
       * below.
       */
      private Provider<ExperimentFolder> experimentFolderProvider;

      private Provider<StorageManager> storageManagerProvider;

      /**
       * Factory providers for the four tab fragments hosted by this screen. They appear only in
       * this level's injector map, not in the activity's.
       */
      private Provider<KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent.Factory> kineticSettingsFragmentSubcomponentFactoryProvider;

      private Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory> resultsFragmentSubcomponentFactoryProvider;

      private Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider;

      private Provider<MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory> measurementSaveFragmentSubcomponentFactoryProvider;

      private KineticFragmentSubcomponentImpl(KineticFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Fourteen entries: the ten inherited from the activity level plus this screen's four tabs.
       * For example, injecting a KineticSettingsFragment through this dispatcher looks up its
       * class, gets a new factory from kineticSettingsFragmentSubcomponentFactoryProvider, builds
       * KineticSettingsFragmentSubcomponentImpl and calls its inject. The activity's dispatcher
       * has no such key, so it cannot inject that fragment.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(ApplicationActivity.class, (Provider) DaggerApplicationComponent.this.applicationActivitySubcomponentFactoryProvider).put(TypeFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.typeFragmentSubcomponentFactoryProvider).put(SensorFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.sensorFragmentSubcomponentFactoryProvider).put(JournalFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.journalFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.mainFragmentSubcomponentFactoryProvider).put(KineticFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.kineticFragmentSubcomponentFactoryProvider).put(SingleFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.singleFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.previewFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.languageFragmentSubcomponentFactoryProvider).put(KineticSettingsFragment.class, (Provider) kineticSettingsFragmentSubcomponentFactoryProvider).put(ResultsFragment.class, (Provider) resultsFragmentSubcomponentFactoryProvider).put(ChartFragment.class, (Provider) chartFragmentSubcomponentFactoryProvider).put(MeasurementSaveFragment.class, (Provider) measurementSaveFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new dispatcher per call. KineticFragment and each of its tabs receive this one, so any
       * of them can resolve the sibling tab classes.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private KineticPresenter kineticPresenter() {
        return injectKineticPresenter(KineticPresenter_Factory.newInstance(fragment));
      }

      /**
       * Assignment order follows dependencies. The communication manager, repositories, fragment
       * provider, GPS service and detection manager must exist before the kinetic service that
       * captures them. The two folder providers and the service must exist before the storage
       * manager.
       */
      private void initialize(final KineticFragment fragmentParam) {
        this.kineticSettingsFragmentSubcomponentFactoryProvider = new Provider<KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent.Factory>() {
          @Override
          public KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent.Factory get() {
            return new KineticSettingsFragmentSubcomponentFactory();
          }
        };
        this.resultsFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory get() {
            return new ResultsFragmentSubcomponentFactory();
          }
        };
        this.chartFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory get() {
            return new ChartFragmentSubcomponentFactory();
          }
        };
        this.measurementSaveFragmentSubcomponentFactoryProvider = new Provider<MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory>() {
          @Override
          public MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory get() {
            return new MeasurementSaveFragmentSubcomponentFactory();
          }
        };
        // Its own communication manager, distinct from the one held by any TypeFragment or
        // SensorFragment subcomponent, though all of them share the activity's queue manager.
        this.sensorCommunicationManagerProvider = SingleCheck.provider(SensorCommunicationManager_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.serialQueueManagerProvider));
        // Same repository bundle recipe as the journal subcomponent, but cached separately here.
        this.databaseRepositoriesProvider = SingleCheck.provider(DatabaseRepositories_Factory.create((Provider) DaggerApplicationComponent.this.experimentRepositoryProvider, (Provider) DaggerApplicationComponent.this.sensorRepositoryProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider, (Provider) DaggerApplicationComponent.this.provideJoinRepositoryProvider, (Provider) DaggerApplicationComponent.this.resultValueRepositoryProvider));
        this.fragmentProvider = InstanceFactory.<KineticFragment>create(fragmentParam);
        // The GPS service depends on the activity, this fragment and the root's unscoped location
        // repository provider, and is cached per kinetic screen.
        this.gPSLocationServiceProvider = DoubleCheck.provider(GPSLocationService_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.activityProvider, (Provider) fragmentProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider));
        this.sensorDetectionManagerProvider = DoubleCheck.provider(SensorDetectionManager_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.serialQueueManagerProvider));
        // One kinetic service per kinetic screen, fed by communication, repositories, GPS and
        // detection. The presenter and all tab presenters receive this instance.
        this.kineticExperimentServiceProvider = DoubleCheck.provider(KineticExperimentService_Factory.create((Provider) sensorCommunicationManagerProvider, databaseRepositoriesProvider, (Provider) gPSLocationServiceProvider, (Provider) sensorDetectionManagerProvider));
        this.zipFolderProvider = ZipFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        this.experimentFolderProvider = ExperimentFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        // A storage manager built over this screen's kinetic service. The preview and single
        // screens build their own storage managers with their own services.
        this.storageManagerProvider = DoubleCheck.provider(StorageManager_Factory.create(experimentFolderProvider, zipFolderProvider, (Provider) kineticExperimentServiceProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider));
      }

      @Override
      public void inject(KineticFragment paramKineticFragment) {
        injectKineticFragment(paramKineticFragment);
      }

      /**
       * The kinetic service goes into MeasurementPresenter's repository slot. The detection and
       * storage managers are the cached ones shared with the tabs.
       */
      private KineticPresenter injectKineticPresenter(KineticPresenter instance) {
        MeasurementPresenter_MembersInjector.injectRepository(instance, kineticExperimentServiceProvider.get());
        MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, sensorDetectionManagerProvider.get());
        MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        return instance;
      }

      /**
       * A new KineticHelper per injection is handed to TabManager. The android injector is this
       * screen's dispatcher, so its tab fragments can find their factories.
       */
      private KineticFragment injectKineticFragment(KineticFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        TabManager_MembersInjector.injectHelper(instance, new KineticHelper());
        MeasurementFragment_MembersInjector.injectPresenter(instance, kineticPresenter());
        return instance;
      }

      /**
       * Settings tab of the kinetic screen. It holds no providers of its own and borrows all of
       * its services from the enclosing kinetic subcomponent.
       */
      private final class KineticSettingsFragmentSubcomponentImpl implements KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent {
        private final KineticSettingsFragment fragment;

        private KineticSettingsFragmentSubcomponentImpl(KineticSettingsFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        /**
         * A new handler wrapping the kinetic screen's cached communication manager.
         */
        private RealtimeValueHandler realtimeValueHandler() {
          return new RealtimeValueHandler(sensorCommunicationManagerProvider.get());
        }

        private KineticSettingsPresenter kineticSettingsPresenter() {
          return injectKineticSettingsPresenter(KineticSettingsPresenter_Factory.newInstance(fragment));
        }

        /**
         * The adapter is constructed directly with the fragment; no members are injected into it.
         */
        private MeasurementSettingsAdapter measurementSettingsAdapter() {
          return new MeasurementSettingsAdapter(fragment);
        }

        @Override
        public void inject(KineticSettingsFragment paramKineticSettingsFragment) {
          injectKineticSettingsFragment(paramKineticSettingsFragment);
        }

        /**
         * All four services come from the enclosing kinetic subcomponent. So the settings
         * presenter configures the same service instance that KineticPresenter and the result tabs
         * read.
         */
        private KineticSettingsPresenter injectKineticSettingsPresenter(KineticSettingsPresenter instance) {
          MeasurementSettingsPresenter_MembersInjector.injectSensorDetection(instance, sensorDetectionManagerProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectMeasurementService(instance, kineticExperimentServiceProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectLocationHandler(instance, gPSLocationServiceProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectValueHandler(instance, realtimeValueHandler());
          return instance;
        }

        /**
         * The parent KineticFragment serves as both tab manager and host. The android injector is
         * the kinetic dispatcher, reached through the unqualified call.
         */
        private KineticSettingsFragment injectKineticSettingsFragment(KineticSettingsFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, KineticFragmentSubcomponentImpl.this.fragment);
          MeasurementSettingsFragment_MembersInjector.injectPresenter(instance, kineticSettingsPresenter());
          MeasurementSettingsFragment_MembersInjector.injectAdapter(instance, measurementSettingsAdapter());
          MeasurementSettingsFragment_MembersInjector.injectHost(instance, KineticFragmentSubcomponentImpl.this.fragment);
          return instance;
        }
      }

      private final class KineticSettingsFragmentSubcomponentFactory implements KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent.Factory {
        @Override
        public KineticModule_KineticSettingsFragment.KineticSettingsFragmentSubcomponent create(
            KineticSettingsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          // Each settings tab fragment gets a new subcomponent, but the services inside it are the
          // enclosing screen's cached ones.
          return new KineticSettingsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Results tab: its table presenter is constructed directly with the fragment and the kinetic
       * screen's cached service.
       */
      private final class ResultsFragmentSubcomponentImpl implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent {
        private final ResultsFragment fragment;

        private ResultsFragmentSubcomponentImpl(ResultsFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private TableRecyclerAdapter tableRecyclerAdapter() {
          return new TableRecyclerAdapter(fragment);
        }

        private ResultsTablePresenter resultsTablePresenter() {
          return new ResultsTablePresenter(fragment, kineticExperimentServiceProvider.get());
        }

        @Override
        public void inject(ResultsFragment paramResultsFragment) {
          injectResultsFragment(paramResultsFragment);
        }

        /**
         * The adapter is injected before the presenter. Both are new objects built for this tab
         * only.
         */
        private ResultsFragment injectResultsFragment(ResultsFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, KineticFragmentSubcomponentImpl.this.fragment);
          TableTabFragment_MembersInjector.injectRecyclerAdapter(instance, tableRecyclerAdapter());
          TableTabFragment_MembersInjector.injectPresenter(instance, resultsTablePresenter());
          return instance;
        }
      }

      private final class ResultsFragmentSubcomponentFactory implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent create(ResultsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ResultsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Chart tab: its presenter reads from the shared kinetic service and storage manager.
       */
      private final class ChartFragmentSubcomponentImpl implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent {
        private final ChartFragment fragment;

        private ChartFragmentSubcomponentImpl(ChartFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private ChartPresenter chartPresenter() {
          return injectChartPresenter(ChartPresenter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(ChartFragment paramChartFragment) {
          injectChartFragment(paramChartFragment);
        }

        /**
         * Both values are cached in the kinetic subcomponent, so a chart created twice for the
         * same screen sees the same service and storage manager.
         */
        private ChartPresenter injectChartPresenter(ChartPresenter instance) {
          ChartPresenter_MembersInjector.injectRepository(instance, kineticExperimentServiceProvider.get());
          ChartPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          return instance;
        }

        private ChartFragment injectChartFragment(ChartFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, KineticFragmentSubcomponentImpl.this.fragment);
          ChartFragment_MembersInjector.injectPresenter(instance, chartPresenter());
          return instance;
        }
      }

      private final class ChartFragmentSubcomponentFactory implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent create(ChartFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ChartFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Save tab: its presenter writes through the screen's storage manager and a new
       * FileRepository from the root helper.
       */
      private final class MeasurementSaveFragmentSubcomponentImpl implements MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent {
        private final MeasurementSaveFragment fragment;

        private MeasurementSaveFragmentSubcomponentImpl(MeasurementSaveFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private MeasurementSavePresenter measurementSavePresenter() {
          return injectMeasurementSavePresenter(MeasurementSavePresenter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(MeasurementSaveFragment paramMeasurementSaveFragment) {
          injectMeasurementSaveFragment(paramMeasurementSaveFragment);
        }

        private MeasurementSavePresenter injectMeasurementSavePresenter(
            MeasurementSavePresenter instance) {
          // fileRepository() here is the root component's method, which creates a fresh repository
          // over the shared files DAO.
          MeasurementSavePresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          MeasurementSavePresenter_MembersInjector.injectFiles(instance, fileRepository());
          return instance;
        }

        private MeasurementSaveFragment injectMeasurementSaveFragment(MeasurementSaveFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, KineticFragmentSubcomponentImpl.this.fragment);
          MeasurementSaveFragment_MembersInjector.injectPresenter(instance, measurementSavePresenter());
          return instance;
        }
      }

      private final class MeasurementSaveFragmentSubcomponentFactory implements MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory {
        @Override
        public MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent create(
            MeasurementSaveFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MeasurementSaveFragmentSubcomponentImpl(arg0);
        }
      }
    }

    private final class KineticFragmentSubcomponentFactory implements FragmentsModule_KineticFragment.KineticFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_KineticFragment.KineticFragmentSubcomponent create(KineticFragment arg0) {
        // Rejects a null fragment. Each KineticFragment gets a whole new set of cached services,
        // so two kinetic screens never share an experiment service.
        Preconditions.checkNotNull(arg0);
        return new KineticFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Mirror of the kinetic subcomponent for SingleFragment: the same shape of providers, but the
     * experiment service is SingleExperimentService and the tab helper is SingleHelper. Its tabs
     * read this screen's cached services, so nothing is shared with a kinetic screen except
     * activity- and root-level objects.
     */
    private final class SingleFragmentSubcomponentImpl implements FragmentsModule_SingleFragment.SingleFragmentSubcomponent {
      private final SingleFragment fragment;

      private Provider<SingleFragment> fragmentProvider;

      private Provider<GPSLocationService> gPSLocationServiceProvider;

      private Provider<SensorDetectionManager> sensorDetectionManagerProvider;

      private Provider<DatabaseRepositories> databaseRepositoriesProvider;

      private Provider<SensorCommunicationManager> sensorCommunicationManagerProvider;

      private Provider<SingleExperimentService> singleExperimentServiceProvider;

      private Provider<ZipFolder> zipFolderProvider;

      private Provider<ExperimentFolder> experimentFolderProvider;

      private Provider<StorageManager> storageManagerProvider;

      private Provider<SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent.Factory> singleSettingsFragmentSubcomponentFactoryProvider;

      private Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory> resultsFragmentSubcomponentFactoryProvider;

      private Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider;

      private Provider<MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory> measurementSaveFragmentSubcomponentFactoryProvider;

      private SingleFragmentSubcomponentImpl(SingleFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Same fourteen-entry layout as the kinetic map, with SingleSettingsFragment in place of
       * KineticSettingsFragment. The shared tab classes resolve to this screen's own tab
       * factories.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(ApplicationActivity.class, (Provider) DaggerApplicationComponent.this.applicationActivitySubcomponentFactoryProvider).put(TypeFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.typeFragmentSubcomponentFactoryProvider).put(SensorFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.sensorFragmentSubcomponentFactoryProvider).put(JournalFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.journalFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.mainFragmentSubcomponentFactoryProvider).put(KineticFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.kineticFragmentSubcomponentFactoryProvider).put(SingleFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.singleFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.previewFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.languageFragmentSubcomponentFactoryProvider).put(SingleSettingsFragment.class, (Provider) singleSettingsFragmentSubcomponentFactoryProvider).put(ResultsFragment.class, (Provider) resultsFragmentSubcomponentFactoryProvider).put(ChartFragment.class, (Provider) chartFragmentSubcomponentFactoryProvider).put(MeasurementSaveFragment.class, (Provider) measurementSaveFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private SinglePresenter singlePresenter() {
        return injectSinglePresenter(SinglePresenter_Factory.newInstance(fragment));
      }

      /**
       * Same dependency order as the kinetic initialize. The single service needs communication,
       * repositories, GPS and detection set first, and the storage manager needs the service and
       * both folders.
       */
      private void initialize(final SingleFragment fragmentParam) {
        this.singleSettingsFragmentSubcomponentFactoryProvider = new Provider<SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent.Factory>() {
          @Override
          public SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent.Factory get(
              ) {
            return new SingleSettingsFragmentSubcomponentFactory();
          }
        };
        this.resultsFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory get() {
            return new ResultsFragmentSubcomponentFactory();
          }
        };
        this.chartFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory get() {
            return new ChartFragmentSubcomponentFactory();
          }
        };
        this.measurementSaveFragmentSubcomponentFactoryProvider = new Provider<MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory>() {
          @Override
          public MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory get() {
            return new MeasurementSaveFragmentSubcomponentFactory();
          }
        };
        this.sensorCommunicationManagerProvider = SingleCheck.provider(SensorCommunicationManager_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.serialQueueManagerProvider));
        this.databaseRepositoriesProvider = SingleCheck.provider(DatabaseRepositories_Factory.create((Provider) DaggerApplicationComponent.this.experimentRepositoryProvider, (Provider) DaggerApplicationComponent.this.sensorRepositoryProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider, (Provider) DaggerApplicationComponent.this.provideJoinRepositoryProvider, (Provider) DaggerApplicationComponent.this.resultValueRepositoryProvider));
        this.fragmentProvider = InstanceFactory.<SingleFragment>create(fragmentParam);
        this.gPSLocationServiceProvider = DoubleCheck.provider(GPSLocationService_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.activityProvider, (Provider) fragmentProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider));
        this.sensorDetectionManagerProvider = DoubleCheck.provider(SensorDetectionManager_Factory.create((Provider) ApplicationActivitySubcomponentImpl.this.serialQueueManagerProvider));
        // The cached single service, shared by SinglePresenter and every tab presenter of this
        // screen.
        this.singleExperimentServiceProvider = DoubleCheck.provider(SingleExperimentService_Factory.create((Provider) sensorCommunicationManagerProvider, databaseRepositoriesProvider, (Provider) gPSLocationServiceProvider, (Provider) sensorDetectionManagerProvider));
        this.zipFolderProvider = ZipFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        this.experimentFolderProvider = ExperimentFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        // StorageManager here takes this screen's SingleExperimentService as its service
        // dependency, rather than a kinetic one.
        this.storageManagerProvider = DoubleCheck.provider(StorageManager_Factory.create(experimentFolderProvider, zipFolderProvider, (Provider) singleExperimentServiceProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider));
      }

      @Override
      public void inject(SingleFragment paramSingleFragment) {
        injectSingleFragment(paramSingleFragment);
      }

      private SinglePresenter injectSinglePresenter(SinglePresenter instance) {
        // The same three MeasurementPresenter slots as in the kinetic screen, filled with this
        // screen's cached objects.
        MeasurementPresenter_MembersInjector.injectRepository(instance, singleExperimentServiceProvider.get());
        MeasurementPresenter_MembersInjector.injectRealtimeSensorDetection(instance, sensorDetectionManagerProvider.get());
        MeasurementPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        return instance;
      }

      /**
       * A new SingleHelper is given to TabManager on each injection, and the screen's own
       * dispatcher is set so its tabs can be injected.
       */
      private SingleFragment injectSingleFragment(SingleFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        TabManager_MembersInjector.injectHelper(instance, new SingleHelper());
        MeasurementFragment_MembersInjector.injectPresenter(instance, singlePresenter());
        return instance;
      }

      /**
       * Single settings tab. Like its kinetic counterpart, it draws every service from the
       * enclosing screen.
       */
      private final class SingleSettingsFragmentSubcomponentImpl implements SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent {
        private final SingleSettingsFragment fragment;

        private SingleSettingsFragmentSubcomponentImpl(SingleSettingsFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private RealtimeValueHandler realtimeValueHandler() {
          return new RealtimeValueHandler(sensorCommunicationManagerProvider.get());
        }

        private SingleSettingsPresenter singleSettingsPresenter() {
          return injectSingleSettingsPresenter(SingleSettingsPresenter_Factory.newInstance(fragment));
        }

        private MeasurementSettingsAdapter measurementSettingsAdapter() {
          return new MeasurementSettingsAdapter(fragment);
        }

        @Override
        public void inject(SingleSettingsFragment paramSingleSettingsFragment) {
          injectSingleSettingsFragment(paramSingleSettingsFragment);
        }

        /**
         * Detection manager, single service, GPS service, and a new value handler over the
         * screen's communication manager.
         */
        private SingleSettingsPresenter injectSingleSettingsPresenter(SingleSettingsPresenter instance) {
          MeasurementSettingsPresenter_MembersInjector.injectSensorDetection(instance, sensorDetectionManagerProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectMeasurementService(instance, singleExperimentServiceProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectLocationHandler(instance, gPSLocationServiceProvider.get());
          MeasurementSettingsPresenter_MembersInjector.injectValueHandler(instance, realtimeValueHandler());
          return instance;
        }

        /**
         * The parent SingleFragment is both tab manager and host.
         */
        private SingleSettingsFragment injectSingleSettingsFragment(SingleSettingsFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, SingleFragmentSubcomponentImpl.this.fragment);
          MeasurementSettingsFragment_MembersInjector.injectPresenter(instance, singleSettingsPresenter());
          MeasurementSettingsFragment_MembersInjector.injectAdapter(instance, measurementSettingsAdapter());
          MeasurementSettingsFragment_MembersInjector.injectHost(instance, SingleFragmentSubcomponentImpl.this.fragment);
          return instance;
        }
      }

      private final class SingleSettingsFragmentSubcomponentFactory implements SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent.Factory {
        @Override
        public SingleModule_SingleSettingsFragment.SingleSettingsFragmentSubcomponent create(
            SingleSettingsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SingleSettingsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Results tab for the single screen. Its presenter receives the screen's
       * SingleExperimentService.
       */
      private final class ResultsFragmentSubcomponentImpl implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent {
        private final ResultsFragment fragment;

        private ResultsFragmentSubcomponentImpl(ResultsFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private TableRecyclerAdapter tableRecyclerAdapter() {
          return new TableRecyclerAdapter(fragment);
        }

        private ResultsTablePresenter resultsTablePresenter() {
          return new ResultsTablePresenter(fragment, singleExperimentServiceProvider.get());
        }

        @Override
        public void inject(ResultsFragment paramResultsFragment) {
          injectResultsFragment(paramResultsFragment);
        }

        private ResultsFragment injectResultsFragment(ResultsFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, SingleFragmentSubcomponentImpl.this.fragment);
          TableTabFragment_MembersInjector.injectRecyclerAdapter(instance, tableRecyclerAdapter());
          TableTabFragment_MembersInjector.injectPresenter(instance, resultsTablePresenter());
          return instance;
        }
      }

      private final class ResultsFragmentSubcomponentFactory implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent create(ResultsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ResultsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Chart tab reading the single service and this screen's storage manager.
       */
      private final class ChartFragmentSubcomponentImpl implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent {
        private final ChartFragment fragment;

        private ChartFragmentSubcomponentImpl(ChartFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private ChartPresenter chartPresenter() {
          return injectChartPresenter(ChartPresenter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(ChartFragment paramChartFragment) {
          injectChartFragment(paramChartFragment);
        }

        private ChartPresenter injectChartPresenter(ChartPresenter instance) {
          ChartPresenter_MembersInjector.injectRepository(instance, singleExperimentServiceProvider.get());
          ChartPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          return instance;
        }

        private ChartFragment injectChartFragment(ChartFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, SingleFragmentSubcomponentImpl.this.fragment);
          ChartFragment_MembersInjector.injectPresenter(instance, chartPresenter());
          return instance;
        }
      }

      private final class ChartFragmentSubcomponentFactory implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent create(ChartFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ChartFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Save tab for the single screen. Same wiring as the kinetic save tab, but with this
       * screen's storage manager.
       */
      private final class MeasurementSaveFragmentSubcomponentImpl implements MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent {
        private final MeasurementSaveFragment fragment;

        private MeasurementSaveFragmentSubcomponentImpl(MeasurementSaveFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private MeasurementSavePresenter measurementSavePresenter() {
          return injectMeasurementSavePresenter(MeasurementSavePresenter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(MeasurementSaveFragment paramMeasurementSaveFragment) {
          injectMeasurementSaveFragment(paramMeasurementSaveFragment);
        }

        private MeasurementSavePresenter injectMeasurementSavePresenter(
            MeasurementSavePresenter instance) {
          MeasurementSavePresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          MeasurementSavePresenter_MembersInjector.injectFiles(instance, fileRepository());
          return instance;
        }

        private MeasurementSaveFragment injectMeasurementSaveFragment(MeasurementSaveFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, SingleFragmentSubcomponentImpl.this.fragment);
          MeasurementSaveFragment_MembersInjector.injectPresenter(instance, measurementSavePresenter());
          return instance;
        }
      }

      private final class MeasurementSaveFragmentSubcomponentFactory implements MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent.Factory {
        @Override
        public MeasurementTabs_SaveFragment.MeasurementSaveFragmentSubcomponent create(
            MeasurementSaveFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MeasurementSaveFragmentSubcomponentImpl(arg0);
        }
      }
    }

    private final class SingleFragmentSubcomponentFactory implements FragmentsModule_SingleFragment.SingleFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SingleFragment.SingleFragmentSubcomponent create(SingleFragment arg0) {
        // Rejects null; each SingleFragment gets its own cached single service and storage
        // manager.
        Preconditions.checkNotNull(arg0);
        return new SingleFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for PreviewFragment. Instead of a live measurement service it owns an
     * ExperimentPreviewService, built only from database repositories, plus a storage manager over
     * it. Its tabs are results, chart, map and files; there is no settings or save tab.
     */
    private final class PreviewFragmentSubcomponentImpl implements FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent {
      private final PreviewFragment fragment;

      private Provider<DatabaseRepositories> databaseRepositoriesProvider;

      private Provider<ExperimentPreviewService> experimentPreviewServiceProvider;

      private Provider<ExperimentFolder> experimentFolderProvider;

      private Provider<ZipFolder> zipFolderProvider;

      private Provider<StorageManager> storageManagerProvider;

      private Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory> resultsFragmentSubcomponentFactoryProvider;

      private Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory> chartFragmentSubcomponentFactoryProvider;

      private Provider<PreviewTabs_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

      private Provider<PreviewTabs_FilesFragment.FileFragmentSubcomponent.Factory> fileFragmentSubcomponentFactoryProvider;

      private PreviewFragmentSubcomponentImpl(PreviewFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Fourteen entries: the ten activity-level ones plus the results, chart, map and file tabs.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(ApplicationActivity.class, (Provider) DaggerApplicationComponent.this.applicationActivitySubcomponentFactoryProvider).put(TypeFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.typeFragmentSubcomponentFactoryProvider).put(SensorFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.sensorFragmentSubcomponentFactoryProvider).put(JournalFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.journalFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.mainFragmentSubcomponentFactoryProvider).put(KineticFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.kineticFragmentSubcomponentFactoryProvider).put(SingleFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.singleFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.previewFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.languageFragmentSubcomponentFactoryProvider).put(ResultsFragment.class, (Provider) resultsFragmentSubcomponentFactoryProvider).put(ChartFragment.class, (Provider) chartFragmentSubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(FileFragment.class, (Provider) fileFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private PreviewPresenter previewPresenter() {
        return injectPreviewPresenter(PreviewPresenter_Factory.newInstance(fragment));
      }

      /**
       * Repositories first, then the preview service that captures them, then the folders, then
       * the storage manager that captures the service and both folders.
       */
      private void initialize(final PreviewFragment fragmentParam) {
        this.resultsFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory get() {
            return new ResultsFragmentSubcomponentFactory();
          }
        };
        this.chartFragmentSubcomponentFactoryProvider = new Provider<GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory>() {
          @Override
          public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory get() {
            return new ChartFragmentSubcomponentFactory();
          }
        };
        this.mapFragmentSubcomponentFactoryProvider = new Provider<PreviewTabs_MapFragment.MapFragmentSubcomponent.Factory>() {
          @Override
          public PreviewTabs_MapFragment.MapFragmentSubcomponent.Factory get() {
            return new MapFragmentSubcomponentFactory();
          }
        };
        this.fileFragmentSubcomponentFactoryProvider = new Provider<PreviewTabs_FilesFragment.FileFragmentSubcomponent.Factory>() {
          @Override
          public PreviewTabs_FilesFragment.FileFragmentSubcomponent.Factory get() {
            return new FileFragmentSubcomponentFactory();
          }
        };
        this.databaseRepositoriesProvider = SingleCheck.provider(DatabaseRepositories_Factory.create((Provider) DaggerApplicationComponent.this.experimentRepositoryProvider, (Provider) DaggerApplicationComponent.this.sensorRepositoryProvider, (Provider) DaggerApplicationComponent.this.locationRepositoryProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider, (Provider) DaggerApplicationComponent.this.provideJoinRepositoryProvider, (Provider) DaggerApplicationComponent.this.resultValueRepositoryProvider));
        // Cached per preview screen. Every tab presenter below receives this instance.
        this.experimentPreviewServiceProvider = DoubleCheck.provider(ExperimentPreviewService_Factory.create(databaseRepositoriesProvider));
        this.zipFolderProvider = ZipFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        this.experimentFolderProvider = ExperimentFolder_Factory.create(DaggerApplicationComponent.this.bindContextProvider);
        this.storageManagerProvider = DoubleCheck.provider(StorageManager_Factory.create(experimentFolderProvider, zipFolderProvider, (Provider) experimentPreviewServiceProvider, (Provider) DaggerApplicationComponent.this.fileRepositoryProvider));
      }

      @Override
      public void inject(PreviewFragment paramPreviewFragment) {
        injectPreviewFragment(paramPreviewFragment);
      }

      /**
       * The repository slot holds the preview service. The storage manager is the cached one
       * shared with the chart and file tabs.
       */
      private PreviewPresenter injectPreviewPresenter(PreviewPresenter instance) {
        PreviewPresenter_MembersInjector.injectRepository(instance, experimentPreviewServiceProvider.get());
        PreviewPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
        return instance;
      }

      /**
       * A new PreviewTabsHelper per injection. The dispatcher is this screen's own, so the tabs
       * can be injected.
       */
      private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        TabManager_MembersInjector.injectHelper(instance, new PreviewTabsHelper());
        PreviewFragment_MembersInjector.injectPresenter(instance, previewPresenter());
        return instance;
      }

      /**
       * Results tab of the preview screen, backed by the preview service.
       */
      private final class ResultsFragmentSubcomponentImpl implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent {
        private final ResultsFragment fragment;

        private ResultsFragmentSubcomponentImpl(ResultsFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private TableRecyclerAdapter tableRecyclerAdapter() {
          return new TableRecyclerAdapter(fragment);
        }

        private ResultsTablePresenter resultsTablePresenter() {
          return new ResultsTablePresenter(fragment, experimentPreviewServiceProvider.get());
        }

        @Override
        public void inject(ResultsFragment paramResultsFragment) {
          injectResultsFragment(paramResultsFragment);
        }

        private ResultsFragment injectResultsFragment(ResultsFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, PreviewFragmentSubcomponentImpl.this.fragment);
          TableTabFragment_MembersInjector.injectRecyclerAdapter(instance, tableRecyclerAdapter());
          TableTabFragment_MembersInjector.injectPresenter(instance, resultsTablePresenter());
          return instance;
        }
      }

      private final class ResultsFragmentSubcomponentFactory implements GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ResultsFragment.ResultsFragmentSubcomponent create(ResultsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ResultsFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Chart tab backed by the preview service and this screen's storage manager.
       */
      private final class ChartFragmentSubcomponentImpl implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent {
        private final ChartFragment fragment;

        private ChartFragmentSubcomponentImpl(ChartFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private ChartPresenter chartPresenter() {
          return injectChartPresenter(ChartPresenter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(ChartFragment paramChartFragment) {
          injectChartFragment(paramChartFragment);
        }

        private ChartPresenter injectChartPresenter(ChartPresenter instance) {
          ChartPresenter_MembersInjector.injectRepository(instance, experimentPreviewServiceProvider.get());
          ChartPresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          return instance;
        }

        private ChartFragment injectChartFragment(ChartFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, PreviewFragmentSubcomponentImpl.this.fragment);
          ChartFragment_MembersInjector.injectPresenter(instance, chartPresenter());
          return instance;
        }
      }

      private final class ChartFragmentSubcomponentFactory implements GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent.Factory {
        @Override
        public GlobalTabs_ChartTabsFragment.ChartFragmentSubcomponent create(ChartFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ChartFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Map tab: location data come from a fresh LocationRepository, while the experiment handler
       * is the shared preview service.
       */
      private final class MapFragmentSubcomponentImpl implements PreviewTabs_MapFragment.MapFragmentSubcomponent {
        private final MapFragment fragment;

        private MapFragmentSubcomponentImpl(MapFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private MapPresenter mapPresenter() {
          return injectMapPresenter(MapPresenter_Factory.newInstance(fragment));
        }

        /**
         * A new MapManager per call, built with the activity.
         */
        private MapManager mapManager() {
          return new MapManager(ApplicationActivitySubcomponentImpl.this.activity);
        }

        @Override
        public void inject(MapFragment paramMapFragment) {
          injectMapFragment(paramMapFragment);
        }

        private MapPresenter injectMapPresenter(MapPresenter instance) {
          MapPresenter_MembersInjector.injectRepository(instance, locationRepository());
          MapPresenter_MembersInjector.injectExperimentHandler(instance, experimentPreviewServiceProvider.get());
          return instance;
        }

        private MapFragment injectMapFragment(MapFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, PreviewFragmentSubcomponentImpl.this.fragment);
          MapFragment_MembersInjector.injectPresenter(instance, mapPresenter());
          MapFragment_MembersInjector.injectMapManager(instance, mapManager());
          return instance;
        }
      }

      private final class MapFragmentSubcomponentFactory implements PreviewTabs_MapFragment.MapFragmentSubcomponent.Factory {
        @Override
        public PreviewTabs_MapFragment.MapFragmentSubcomponent create(MapFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MapFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * File list tab. The presenter combines the preview service, the storage manager and a fresh
       * file repository, and the adapter gets the activity.
       */
      private final class FileFragmentSubcomponentImpl implements PreviewTabs_FilesFragment.FileFragmentSubcomponent {
        private final FileFragment fragment;

        private FileFragmentSubcomponentImpl(FileFragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        private FilePresenter filePresenter() {
          return injectFilePresenter(FilePresenter_Factory.newInstance(fragment));
        }

        private FilesAdapter filesAdapter() {
          return injectFilesAdapter(FilesAdapter_Factory.newInstance(fragment));
        }

        @Override
        public void inject(FileFragment paramFileFragment) {
          injectFileFragment(paramFileFragment);
        }

        /**
         * The preview service fills the generic recycler repository slot, and files is a new
         * FileRepository.
         */
        private FilePresenter injectFilePresenter(FilePresenter instance) {
          BaseRecyclerPresenter_MembersInjector.injectRepository(instance, experimentPreviewServiceProvider.get());
          FilePresenter_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
          FilePresenter_MembersInjector.injectFiles(instance, fileRepository());
          return instance;
        }

        private FilesAdapter injectFilesAdapter(FilesAdapter instance) {
          MvpRecyclerAdapter_MembersInjector.injectActivity(instance, ApplicationActivitySubcomponentImpl.this.activity);
          return instance;
        }

        /**
         * Uses the MvpRecyclerTabFragment injectors, unlike TypeFragment and JournalFragment,
         * which use the MvpRecyclerFragment ones.
         */
        private FileFragment injectFileFragment(FileFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
          TabFragment_MembersInjector.injectTabManager(instance, PreviewFragmentSubcomponentImpl.this.fragment);
          MvpRecyclerTabFragment_MembersInjector.injectPresenter(instance, filePresenter());
          MvpRecyclerTabFragment_MembersInjector.injectAdapter(instance, filesAdapter());
          return instance;
        }
      }

      private final class FileFragmentSubcomponentFactory implements PreviewTabs_FilesFragment.FileFragmentSubcomponent.Factory {
        @Override
        public PreviewTabs_FilesFragment.FileFragmentSubcomponent create(FileFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new FileFragmentSubcomponentImpl(arg0);
        }
      }
    }

    private final class PreviewFragmentSubcomponentFactory implements FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_PreviewFragment.PreviewFragmentSubcomponent create(PreviewFragment arg0) {
        // Rejects null; each PreviewFragment gets its own cached preview service.
        Preconditions.checkNotNull(arg0);
        return new PreviewFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for SettingsFragment. It holds nothing but the factory provider of its language
     * child.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent {
      private final SettingsFragment fragment;

      private Provider<SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;

      private SettingsFragmentSubcomponentImpl(SettingsFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      /**
       * Ten entries like the activity map, except that LanguageFragment maps to this
       * subcomponent's own factory provider. A LanguageFragment injected through this dispatcher
       * therefore gets the nested subcomponent, whose android injector is the settings dispatcher.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(ApplicationActivity.class, (Provider) DaggerApplicationComponent.this.applicationActivitySubcomponentFactoryProvider).put(TypeFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.typeFragmentSubcomponentFactoryProvider).put(SensorFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.sensorFragmentSubcomponentFactoryProvider).put(JournalFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.journalFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.mainFragmentSubcomponentFactoryProvider).put(KineticFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.kineticFragmentSubcomponentFactoryProvider).put(SingleFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.singleFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.previewFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) ApplicationActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider).put(LanguageFragment.class, (Provider) languageFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      private void initialize(final SettingsFragment fragmentParam) {
        this.languageFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory>() {
          @Override
          public SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory get(
              ) {
            return new LanguageFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(SettingsFragment paramSettingsFragment) {
        injectSettingsFragment(paramSettingsFragment);
      }

      /**
       * Only the navigator and android injector are set; no presenter is injected into
       * SettingsFragment.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        return instance;
      }

      /**
       * Language subcomponent reached through the settings dispatcher. It differs from the
       * activity-level one only in passing the settings dispatcher as the fragment's android
       * injector.
       */
      private final class LanguageFragmentSubcomponentImpl implements SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent {
        private final LanguageFragment fragment;

        /**
         * SharedPreferences cached per language subcomponent and derived from the application
         * context.
         */
        private Provider<SharedPreferences> providePreferencesProvider;

        private LanguageFragmentSubcomponentImpl(LanguageFragment fragmentParam) {
          this.fragment = fragmentParam;
          initialize(fragmentParam);

        }

        /**
         * A new LanguagePreferences per call, over the cached preferences.
         */
        private LanguagePreferences languagePreferences() {
          return new LanguagePreferences(providePreferencesProvider.get());
        }

        /**
         * The presenter is constructed directly with the fragment and the preferences; no member
         * injection follows.
         */
        private LanguagePresenter languagePresenter() {
          return new LanguagePresenter(fragment, languagePreferences());
        }

        private void initialize(final LanguageFragment fragmentParam) {
          this.providePreferencesProvider = SingleCheck.provider(ApplicationModule_Companion_ProvidePreferencesFactory.create(DaggerApplicationComponent.this.bindContextProvider));
        }

        @Override
        public void inject(LanguageFragment paramLanguageFragment) {
          injectLanguageFragment(paramLanguageFragment);
        }

        private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
          DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
          DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, SettingsFragmentSubcomponentImpl.this.dispatchingInjector());
          LanguageFragment_MembersInjector.injectPresenter(instance, languagePresenter());
          return instance;
        }
      }

      private final class LanguageFragmentSubcomponentFactory implements SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory {
        @Override
        public SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent create(
            LanguageFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new LanguageFragmentSubcomponentImpl(arg0);
        }
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Language subcomponent reached through the activity-level dispatcher. It hands the fragment
     * the activity's dispatcher, not the settings one.
     */
    private final class LanguageFragmentSubcomponentImpl implements SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent {
      private final LanguageFragment fragment;

      private Provider<SharedPreferences> providePreferencesProvider;

      private LanguageFragmentSubcomponentImpl(LanguageFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);

      }

      private LanguagePreferences languagePreferences() {
        return new LanguagePreferences(providePreferencesProvider.get());
      }

      private LanguagePresenter languagePresenter() {
        return new LanguagePresenter(fragment, languagePreferences());
      }

      private void initialize(final LanguageFragment fragmentParam) {
        // Same preferences recipe as the nested language subcomponent, but cached separately.
        this.providePreferencesProvider = SingleCheck.provider(ApplicationModule_Companion_ProvidePreferencesFactory.create(DaggerApplicationComponent.this.bindContextProvider));
      }

      @Override
      public void inject(LanguageFragment paramLanguageFragment) {
        injectLanguageFragment(paramLanguageFragment);
      }

      private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
        DaggerNavigationFragment_MembersInjector.injectNavigator(instance, ApplicationActivitySubcomponentImpl.this.activity);
        DaggerNavigationFragment_MembersInjector.injectAndroidInjector(instance, ApplicationActivitySubcomponentImpl.this.dispatchingInjector());
        LanguageFragment_MembersInjector.injectPresenter(instance, languagePresenter());
        return instance;
      }
    }

    private final class LanguageFragmentSubcomponentFactory implements SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentsModule_LanguageFragment.LanguageFragmentSubcomponent create(
          LanguageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LanguageFragmentSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Collects the single required input; build fails if application(...) was never called.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private DaggerApplication application;

    @Override
    public DaggerApplicationComponent.Builder application(DaggerApplication application) {
      // Rejects null immediately with NullPointerException. Calling it again replaces the stored
      // application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException naming DaggerApplication if the application was not set.
      Preconditions.checkBuilderRequirement(application, DaggerApplication.class);
      return new DaggerApplicationComponent(application);
    }
  }
}
