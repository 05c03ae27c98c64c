// Stand-in for the cocos2d-x engine's GL view: there is no GL thread here, so events run at once.
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {
	private static final Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	/**
	 * Unlike GLSurfaceView.queueEvent, which queues the event for the render thread, here the
	 * event has already finished when this returns.
	 */
	public void queueEvent(Runnable event) {
		event.run();
	}
}
