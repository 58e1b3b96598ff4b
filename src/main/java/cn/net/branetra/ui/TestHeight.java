/*
 * Shows the list header layout and registers a pre-draw listener that reads the header's height
 * once layout has given it a non-zero size.
 */
package cn.net.branetra.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import cn.net.zhidian.liantigou.R;

public class TestHeight extends Activity  {
	
    private LinearLayout listview_header;
    /**
     * Stays false until a non-zero height is read. After that, the listener only lets drawing
     * proceed.
     */
    Boolean hasMeasured = false;   

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_header);
		listview_header = findViewById(R.id.listview_header);
		setAttr(listview_header);
	}

	   public void setAttr(View view) {
		  
	        ViewTreeObserver vto = view.getViewTreeObserver(); 

	        // 绘制前读取布局高度，取到非零值后不再测量
	        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
	            @Override
	            public boolean onPreDraw() {

	                if (!hasMeasured) {
	                    int height = listview_header.getHeight();
	                    if (height != 0) {
	                    	hasMeasured = true;
	                    }
	                }
	                // Returning true lets the pending draw go ahead. The listener is never
	                // removed, so it runs before every frame.
	                return true;
	            }
	        });
	   

	   }

}
