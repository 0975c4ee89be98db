// Stand-in for androidx.lifecycle:lifecycle-process (ProcessLifecycleOwner), an AAR-only library.
// Only the member that the project calls is here. The stand-in's process is in the foreground
// from the start, so it stays RESUMED; observers are brought up to that state when added.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
  private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

  private final Lifecycle lifecycle = new Lifecycle() {
    private final List<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(LifecycleObserver observer) {
      if (observers.contains(observer)) return;
      observers.add(observer);
      if (observer instanceof DefaultLifecycleObserver) {
        DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
        o.onCreate(INSTANCE);
        o.onStart(INSTANCE);
        o.onResume(INSTANCE);
      } else if (observer instanceof LifecycleEventObserver) {
        LifecycleEventObserver o = (LifecycleEventObserver) observer;
        o.onStateChanged(INSTANCE, Event.ON_CREATE);
        o.onStateChanged(INSTANCE, Event.ON_START);
        o.onStateChanged(INSTANCE, Event.ON_RESUME);
      }
    }

    @Override
    public synchronized void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
      return State.RESUMED;
    }
  };

  private ProcessLifecycleOwner() {}

  public static LifecycleOwner get() {
    return INSTANCE;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }
}
