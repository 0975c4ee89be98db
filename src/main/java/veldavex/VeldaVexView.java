package veldavex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * View wrapper to perform rendering on an overlay
 */
class VeldaVexView extends View {

	/**
	 * A reference to the guard that instantiated this view
	 */
	private SecurityGuard guard;

	/**
	 * The {@link Bitmap} to render with
	 */
	private Bitmap mRenderBitmap;

	/**
	 * The active pointer ID
	 */
	private Integer mActivePointerId = null;

	/**
	 * Indicates whether the {@link SecurityGuard} is paused or not
	 */
	private boolean paused = false;

	/**
	 * The offset to apply to event times
	 */
	private long eventTimeOffset;

	/**
	 * The cached screen size to avoid querying what would effectively be the same data
	 */
	private Point screenSize;

	/**
	 * Constructor
	 * @param guard the guard that instantiated this
	 */
	public VeldaVexView(SecurityGuard guard) {
		super(guard);
		this.guard = guard;
		screenSize = SecurityGuard.getScreenSize();
		this.mRenderBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		this.mRenderBitmap.eraseColor(Color.WHITE);
		// Event times are counted from uptime. Adding this offset turns them into wall-clock
		// milliseconds. It is computed once, so later clock changes are not reflected.
		this.eventTimeOffset = System.currentTimeMillis() - SystemClock.uptimeMillis();
	}

	/**
	 * Replaces the current render surface with the provided {@link Bitmap}
	 * @param renderSurface the surface to use
	 */
	public void replaceSurface(Bitmap renderSurface) {
		// Drawing uses an immutable copy, so later changes to the caller's bitmap do not show.
		this.mRenderBitmap = renderSurface.copy(renderSurface.getConfig(), false);
		invalidate();
	}

	/**
	 * Creates a new blank surface sized to the current screen
	 * @return the surface to be rendered
	 */
	Bitmap getRenderSurface() {
		screenSize = SecurityGuard.getScreenSize();
		return Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// Keep system back gestures away from the left and right eighth of the screen
		if (Build.VERSION.SDK_INT >= 29) {
			final List<Rect> exclusionRects = new ArrayList<>();
			// With a width of 1080, each excluded strip is 135 pixels wide.
			exclusionRects.add(new Rect(0, 0, (SecurityGuard.getScreenSize().x / 8), SecurityGuard.getScreenSize().y));
			exclusionRects.add(new Rect((SecurityGuard.getScreenSize().x - (SecurityGuard.getScreenSize().x / 8)), 0,
					(SecurityGuard.getScreenSize().x), SecurityGuard.getScreenSize().y));
			setSystemGestureExclusionRects(exclusionRects);
		}

		canvas.drawBitmap(mRenderBitmap, 0f, 0f, null);
	}

	/**
	 * Called once pausing starts for the {@link SecurityGuard}
	 */
	void pause() {
		paused = true;
		invalidate();
	}

	/**
	 * Called when resumption of the {@link SecurityGuard} takes place
	 */
	void resume() {
		paused = false;
		// Clearing the pointer stops a gesture left over from before the pause from blocking new
		// touches.
		mActivePointerId = null;
		invalidate();
	}

	/**
	 * Called once the {@link SecurityGuard} has been destroyed
	 */
	void destroy() {
		invalidate();
	}

	/**
	 * Runs the security state checks and then passes the touch data on to the
	 * {@link SecurityGuard} for processing
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final long EVENT_TIME = ev.getEventTime() + eventTimeOffset;

		// Report input that arrives while our window is (partially) obscured
		final int flags = ev.getFlags();
		final boolean obscured = (flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0;
		if (obscured || (flags & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0) {
			final TeeErrorCode errorCode = obscured ? TeeErrorCode.TEE_ERROR_WINDOW_OBSCURED
					: TeeErrorCode.TEE_ERROR_WINDOW_PARTIALLY_OBSCURED;
			// Full obscuring takes precedence, so only one of the two codes is posted per event.
			postEvent(errorCode.getCode(), 0, 0, EVENT_TIME);
		}

		// A failing check below only queues an error. Touch processing still continues afterwards.
		guard.refreshState();

		if (!SecurityGuard.isFlagSecureSet(guard)) {
			final TeeErrorCode errorCode = TeeErrorCode.TEE_ERROR_FLAG_SECURE_DISABLED;
			guard.queueEvent(errorCode.getCode(), 0, 0, EVENT_TIME);
		}

		if (!SecurityGuard.isDeveloperModeDisabled(this.getContext())) {
			final TeeErrorCode errorCode = TeeErrorCode.TEE_ERROR_DEVELOPER_MODE_ENABLED;
			guard.queueEvent(errorCode.getCode(), 0, 0, EVENT_TIME);
		}

		if (!SecurityGuard.isScreenshotCapabilityDisabled(this.getContext())) {
			final TeeErrorCode errorCode = TeeErrorCode.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED;
			guard.queueEvent(errorCode.getCode(), 0, 0, EVENT_TIME);
		}

		if (!SecurityGuard.isAccessibilityDisabled(this.getContext())) {
			final TeeErrorCode errorCode = TeeErrorCode.TEE_ERROR_ACCESSIBILITY_ENABLED;
			guard.queueEvent(errorCode.getCode(), 0, 0, EVENT_TIME);
		}

		// This ensures support of multi-touch. The same pointer ID will be
		// present for "subsequent" events so we can block that here.
		final int pointerIndex = ev.getActionIndex();
		final int pointerId = ev.getPointerId(pointerIndex);

		// While one pointer is tracked, events from any other pointer are ignored and reported as
		// unhandled.
		if (mActivePointerId != null && mActivePointerId.intValue() != pointerId) {
			return false;
		}

		boolean processed = true;
		int xPos;
		int yPos;

		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN :
			case MotionEvent.ACTION_DOWN :
				// Codes queued to the guard: 1 for down, 2 for up or cancel, 3 for move.
				mActivePointerId = pointerId;
				xPos = (int) ev.getX(pointerIndex);
				yPos = (int) ev.getY(pointerIndex);
				guard.queueEvent(1, xPos, yPos, EVENT_TIME);
				break;

			case MotionEvent.ACTION_POINTER_UP :
			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_CANCEL :
				// An up with no tracked pointer queues nothing.
				if (mActivePointerId == null) {
					processed = false;
					break;
				}

				// Remove our association with the input pointer
				mActivePointerId = null;
				xPos = (int) ev.getX(pointerIndex);
				yPos = (int) ev.getY(pointerIndex);
				guard.queueEvent(2, xPos, yPos, EVENT_TIME);
				break;

			case MotionEvent.ACTION_MOVE :
				// Without a tracked pointer this case falls through to default, so a break must
				// stay inside the if.
				if (mActivePointerId != null) {
					xPos = (int) ev.getX(pointerIndex);
					yPos = (int) ev.getY(pointerIndex);
					guard.queueEvent(3, xPos, yPos, EVENT_TIME);
					break;
				}

			default :
				processed = false;
		}

		return processed;

	}

	/**
	 * Queues up {@link SecurityGuard} events to be processed
	 * @param errorCode the error that occurred
	 * @param xPos the X position they occurred at
	 * @param yPos the Y position the occurred at
	 * @param ts the event timestamp
	 */
	void postEvent(int errorCode, int xPos, int yPos, long ts) {
		guard.queueEvent(errorCode, xPos, yPos, ts);
	}
}
