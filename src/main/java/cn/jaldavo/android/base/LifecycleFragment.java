/*
 * Turns each fragment callback into an event on a BehaviorSubject, and bindToLifecycle gives
 * RxLifecycle that subject plus FRAGMENT_LIFECYCLE. A stream composed with the transformer
 * therefore completes at the end event paired with the last event seen when it subscribed. Because
 * the subject replays its latest value, a new subscriber learns the current stage at once. Opening
 * events are sent after the super call and closing events before it. The events thus run attach,
 * create, view created, start, resume, then the matching closing events in reverse order.
 */
package cn.jaldavo.android.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 发送生命周期事件的Fragment，配合 RxJava 的 compose(bindToLifecycle()) 使用
 */
public abstract class LifecycleFragment extends Fragment {

    private enum FragmentEvent {
        ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
    }

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Maps the last event at subscription time to the event that ends the subscription.
     */
    private static final Function<FragmentEvent, FragmentEvent> FRAGMENT_LIFECYCLE =
            new Function<FragmentEvent, FragmentEvent>() {
                @Override
                public FragmentEvent apply(FragmentEvent lastEvent) throws Exception {
                    // A subscription made while paused ends at STOP, one made after onStop ends
                    // when the view goes away, and one made after onDestroy ends at DETACH. For
                    // example, last event START means the stream completes as onStop begins.
                    switch (lastEvent) {
                        case ATTACH:
                            return FragmentEvent.DETACH;
                        case CREATE:
                            return FragmentEvent.DESTROY;
                        case CREATE_VIEW:
                            return FragmentEvent.DESTROY_VIEW;
                        case START:
                            return FragmentEvent.STOP;
                        case RESUME:
                            return FragmentEvent.PAUSE;
                        case PAUSE:
                            return FragmentEvent.STOP;
                        case STOP:
                            return FragmentEvent.DESTROY_VIEW;
                        case DESTROY_VIEW:
                            return FragmentEvent.DESTROY;
                        case DESTROY:
                            return FragmentEvent.DETACH;
                        case DETACH:
                            // After DETACH there is no later event to wait for, so binding throws
                            // instead of leaving the stream open.
                            throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
                        default:
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };

    /**
     * 绑定生命周期：在 init（onActivityCreated）中订阅的在 onDestroyView 结束
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, FRAGMENT_LIFECYCLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent from onViewCreated, so code running in onActivityCreated sees CREATE_VIEW as the
        // last event and is ended by DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super.onPause, so streams bound in onResume complete before the framework
        // pauses the fragment.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sent before super.onDestroyView, so streams bound while the view existed stop before the
        // view is torn down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
