/*
 * Stand-in for RxPermissions, which Maven Central does not serve: asks Android for runtime
 * permissions through a headless child fragment of the given fragment and emits one Boolean.
 * Only the members the app calls.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscribe: true at once if all permissions are already granted; otherwise asks for them
     * and emits true only if every one is granted in the answer.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) return Observable.just(true);

            RequestFragment request = new RequestFragment();
            fragment.getChildFragmentManager().beginTransaction().add(request, null).commitNow();
            request.requestPermissions(permissions, 1);
            return request.result;
        });
    }

    /** Headless fragment that receives the answer and removes itself. */
    public static class RequestFragment extends Fragment {

        final AsyncSubject<Boolean> result = AsyncSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            // An empty answer means the request was cancelled.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            result.onNext(granted);
            result.onComplete();
        }
    }
}
