/*
 * Stand-in for RxLife's ObservableLife (not served): a subscription that is disposed when its
 * lifecycle owner is destroyed. subscribe() is called on the main thread.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public void subscribe(Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        Disposable[] subscription = new Disposable[1];
        LifecycleEventObserver watcher = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription[0].dispose();
            }
        };
        lifecycle.addObserver(watcher);
        upstream.doFinally(() -> lifecycle.removeObserver(watcher))
                .doOnSubscribe(disposable -> subscription[0] = disposable)
                .subscribe(observer);
    }
}
