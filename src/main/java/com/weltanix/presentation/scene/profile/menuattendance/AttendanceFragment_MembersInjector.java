/*
 * Fills the injectable fields of an AttendanceFragment from three providers: an analytics
 * conductor, a presenter and a Cicerone holding a Router. The providers are stored at
 * construction, and each injectMembers call takes one new get() from every provider. Whether
 * fragments share instances therefore depends only on the providers passed to create.
 */
package com.weltanix.presentation.scene.profile.menuattendance;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<AttendanceMenuPresenter> attendanceMenuPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public AttendanceFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<AttendanceMenuPresenter> attendanceMenuPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.attendanceMenuPresenterProvider = attendanceMenuPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<AttendanceMenuPresenter> attendanceMenuPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new AttendanceFragment_MembersInjector(analyticsConductorProvider, attendanceMenuPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    // The inherited analytics field is set through BaseFragment_MembersInjector, so it is filled
    // the same way as for any other BaseFragment.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectAttendanceMenuPresenter(instance, attendanceMenuPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * These static setters write the fields directly, so a component can fill a fragment without
   * building this injector or any providers. DaggerAttendanceComponent uses them that way.
   */
  public static void injectAttendanceMenuPresenter(AttendanceFragment instance,
      AttendanceMenuPresenter attendanceMenuPresenter) {
    instance.attendanceMenuPresenter = attendanceMenuPresenter;
  }

  public static void injectCicerone(AttendanceFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
