/*
 * Shows a click-through sequence of guide images: setGuideType picks one of five drawable arrays
 * and shows its first entry, and each tap on the image moves currentIndex to the next drawable.
 * After the last drawable the image is hidden and the OnFinishListener, if one was set, is told
 * the guide is done. setGuideType must run before the first tap, because onClick reads
 * currentImages, which is null until then.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivan.tici.R;

public class GuideView extends FrameLayout implements View.OnClickListener{

    public ImageView imageView;
    public int[] homeImages = {
            R.drawable.ic_guide_home1,
            R.drawable.ic_guide_home2,
            R.drawable.ic_guide_home3,
            R.drawable.ic_guide_home4,
    };
    public int[] recordImages = {
            R.drawable.ic_guide_record1,
            R.drawable.ic_guide_record2,
            R.drawable.ic_guide_record3,
            R.drawable.ic_guide_record4,
            R.drawable.ic_guide_record5,
            R.drawable.ic_guide_record6,
    };



    public int[] bookImages = {
            R.drawable.ic_guide_book1,
            R.drawable.ic_guide_book2,
            R.drawable.ic_guide_book3,
            R.drawable.ic_guide_book4,
    };

    public int[] faceImages = {
            R.drawable.ic_guide_face1,
    };

    public int[] copyImages = {
            R.drawable.ic_guide_copy1,
            R.drawable.ic_guide_copy2,
    };

    /**
     * The array chosen by setGuideType; onClick steps through it.
     */
    public int[] currentImages;
    /**
     * Index into currentImages of the drawable on screen; setGuideType resets it to 0.
     */
    public int currentIndex;
    public OnFinishListener listener;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates layout_guide into this FrameLayout; the click listener on ivImage is what
        // drives onClick.
        View v = View.inflate(context, R.layout.layout_guide, this);
        imageView = v.findViewById(R.id.ivImage);
        imageView.setOnClickListener(this);
    }

    /**
     * Selects the image sequence for the given guide type (1 to 5) and shows its first image.
     */
    public void setGuideType(int type) {
        // A type outside 1 to 5 matches no case and leaves currentImages as it was before the
        // call.
        switch (type) {
            case 1:
                currentImages = homeImages;
                break;
            case 2:
                currentImages = recordImages;
                break;
            case 3:
                currentImages = bookImages;
                break;
            case 4:
                currentImages = faceImages;
                break;
            case 5:
                currentImages = copyImages;
                break;
        }
        currentIndex = 0;
        imageView.setImageResource(currentImages[currentIndex]);
    }

    @Override
    public void onClick(View view) {
        // Example: with the six record images, the sixth tap raises currentIndex to 6, which fails
        // the length check and ends the guide.
        currentIndex++;
        if (currentIndex < currentImages.length) {
            imageView.setImageResource(currentImages[currentIndex]);
        } else {
            // A view that is GONE takes no taps, so once the guide ends no further taps reach
            // onClick.
            imageView.setVisibility(GONE);
            if (listener != null) {
                listener.onFinish();
            }
        }
    }



    /**
     * Replaces any earlier listener; with null the guide simply hides itself at the end.
     */
    public void setOnGuideListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
