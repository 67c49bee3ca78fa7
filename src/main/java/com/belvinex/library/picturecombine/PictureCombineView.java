/*
 * Arranges one to five pictures inside this LinearLayout, using a layout resource picked by the
 * picture count and, for two to five pictures, by their width and height ratios. setImagesAt
 * stores the loader and list position, removes the old children, hands the list to one of five
 * setup methods by size, then wires click and long-click handlers. Each setup method inflates its
 * layout into this view, looks up img1 to img5, replaces their LayoutParams with sizes derived
 * from the screen width and the interval spacing, and asks the ImageLoader to load each picture,
 * passing the default drawable twice. Taps are reported with the stored position and the picture's
 * index, 0 to 4.
 */
package com.belvinex.library.picturecombine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图片组合
 */
public class PictureCombineView extends LinearLayout {

    /**
     * Assigned by whichever setup method the current list size selects; on a given call only as
     * many of these are looked up as that layout has pictures.
     */
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;

    /**
     * 默认图片显示
     */
    private final int defaultImageBg = R.drawable.imagetypesetting_default_img_bg;
    /**
     * 屏幕宽度
     */
    private final int screenWidth;

    /**
     * 间距
     */
    private int interval;

    /**
     * 图像引擎接口
     */
    public ImageLoader imageEngine;

    /**
     * 位置
     */
    private int position;

    // 回调监听
    private OnItemClickListener onItemClickListener;
    /**
     * Both listeners are optional; with none set, taps do nothing and long-presses return false,
     * so the press is not reported as consumed.
     */
    private OnItemLongClickListener onItemLongClickListener;

    //回调接口
    public interface OnItemClickListener {
        /**
         * position is the value passed to setImagesAt (0 through setImages); picPosition is the
         * tapped picture's index in the list, from 0 to 4, matching fileInfoList.get(n) in the
         * setup methods.
         */
        void onItemClick(int position, int picPosition, View view);
    }

    /**
     * Takes the same arguments as onItemClick and fires only when a listener has been set.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position, int picPosition, View view);
    }

    /**
     * Chains to the three-argument constructor with null attributes, so the interval keeps its
     * default of 10.
     */
    public PictureCombineView(Context context) {
        this(context, null);
    }

    public PictureCombineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the screen width is cached once, and interval gets its default of
     * 10 before initAttributes may replace it from XML.
     */
    public PictureCombineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        interval = 10;
        initAttributes(context, attrs);
    }

    /**
     * 初始化属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, obtainStyledAttributes returns no values, so getDimension falls back to
        // the current interval.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PictureCombineView);
        try {
            // getDimension converts the pcv_interval value to pixels as a float; the cast
            // truncates, so 10.7 becomes 10.
            interval = (int) ta.getDimension(R.styleable.PictureCombineView_pcv_interval, interval);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            ta.recycle();
        }
    }

    /**
     * 照片组合监听事件
     */
    private void setupListeners() {
        // Each slot is bound to a fixed picture index from 0 to 4; the null checks skip slots that
        // no setup method has assigned yet, for example slots 3 to 5 when only one or two pictures
        // have been shown.
        if (imageView1 != null) {
            imageView1.setOnClickListener(v -> onFirstImageClick(v));
            imageView1.setOnLongClickListener(v -> onFirstImageLongClick(v));
        }
        if (imageView2 != null) {
            imageView2.setOnClickListener(v -> onSecondImageClick(v));
            imageView2.setOnLongClickListener(v -> onSecondImageLongClick(v));
        }
        if (imageView3 != null) {
            imageView3.setOnClickListener(v -> onThirdImageClick(v));
            imageView3.setOnLongClickListener(v -> onThirdImageLongClick(v));
        }
        if (imageView4 != null) {
            imageView4.setOnClickListener(v -> onFourthImageClick(v));
            imageView4.setOnLongClickListener(v -> onFourthImageLongClick(v));
        }
        if (imageView5 != null) {
            imageView5.setOnClickListener(v -> onFifthImageClick(v));
            imageView5.setOnLongClickListener(v -> onFifthImageLongClick(v));
        }
    }

    /**
     * Returning true consumes the long-press only when a listener exists; with none, false lets
     * the press fall through.
     */
    private boolean onFirstImageLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position, 0, v);
        }
        return onItemLongClickListener != null;
    }

    private void onFirstImageClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, 0, v);
        }
    }

    private void onSecondImageClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, 1, v);
        }
    }

    private boolean onSecondImageLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position, 1, v);
        }
        return onItemLongClickListener != null;
    }

    private boolean onThirdImageLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position, 2, v);
        }
        return onItemLongClickListener != null;
    }

    private void onThirdImageClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, 2, v);
        }
    }

    private void onFourthImageClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, 3, v);
        }
    }

    private void onFifthImageClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, 4, v);
        }
    }

    private boolean onFourthImageLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position, 3, v);
        }
        return onItemLongClickListener != null;
    }

    private boolean onFifthImageLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position, 4, v);
        }
        return onItemLongClickListener != null;
    }

    /**
     * Fits the single picture into a box as wide and as tall as the screen width, keeping its
     * aspect ratio. It then enforces a minimum of 35% of the screen width or 8% of the screen
     * height, and widens anything past 80% of the screen width to the full width. Only the first
     * list entry is read.
     */
    private void setupView_01(List<PictureInfo> fileInfoList) {
        try {
            PictureInfo imgInfo = fileInfoList.get(0);
            // Inflating with this as root adds the layout's content to this view, which
            // setImagesAt has just emptied; the returned root is this view, so findViewById
            // searches the new children.
            View tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_01, this);
            // 布局根资源
            imageView1 = tipicRootView.findViewById(R.id.img1);
            int screenMaxWidth = ScreenUtils.getScreenWidth(getContext());
            int screenMaxHeight = ScreenUtils.getScreenWidth(getContext());// 高度上限同样取屏幕宽度
            // On a 1080x2340 screen these limits come to 378 px minimum width, 187 px minimum
            // height and 864 px maximum width.
            int minWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.35);
            int minHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.08);
            int maxWidth = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);

            int newWidth;
            int newHeight;
            // Either branch caps one side at the screen width, derives the other from the aspect
            // ratio, and rescales both if that side overflows. For example, with 4000x3000 on a
            // 1080-px screen, 1080/4000=0.27 is not greater than 1080/3000=0.36. The else branch
            // gives height 1080 and width 1440, which overflows, so it is rescaled to 1080x810.
            if ((double) screenMaxWidth / imgInfo.width > (double) screenMaxHeight / imgInfo.height) {
                // 图片横向空间更大，预期的显示宽度是 图片宽度和屏幕宽度 的最小值
                newWidth = Math.min(imgInfo.width, screenMaxWidth);
                newHeight = (int) (newWidth / (double) imgInfo.width * imgInfo.height);
                if (newHeight > screenMaxHeight) {
                    // 如果按照屏幕宽度显示会导致高度溢出
                    newWidth = (int) (screenMaxHeight / (double) newHeight * newWidth);
                    newHeight = screenMaxHeight;
                }
            } else {
                newHeight = Math.min(imgInfo.height, screenMaxHeight);
                newWidth = (int) (newHeight / (double) imgInfo.height * imgInfo.width);
                if (newWidth > screenMaxWidth) {
                    newHeight = (int) (screenMaxWidth / (double) newWidth * newHeight);
                    newWidth = screenMaxWidth;
                }
            }
            // Raises a picture that is too small in either direction. Once the cap applies, the
            // aspect ratio is no longer kept.
            if (minWidth > newWidth || minHeight > newHeight) {
                // Wide and too short: scale up to the minimum height. For example, 3000x300 first
                // fits to 1080x108; 187/108*1080 gives 1870, which is capped to 1080, so the
                // result is 1080x187.
                if (newWidth > newHeight && minHeight > newHeight) {
                    newWidth = (int) (minHeight / (double) newHeight * newWidth);
                    if (newWidth > screenMaxWidth) {
                        newWidth = screenMaxWidth;
                    }
                    newHeight = minHeight;
                } else {
                    // Otherwise scale up to the minimum width. For example, 300x3000 first fits to
                    // 108x1080; 378/108*1080 gives 3780, capped to 1080, so the result is
                    // 378x1080.
                    newHeight = (int) (minWidth / (double) newWidth * newHeight);
                    if (newHeight > screenMaxHeight) {
                        newHeight = screenMaxHeight;
                    }
                    newWidth = minWidth;
                }
            }
            // Any width past 80% of the screen is widened to the full screen width, with the
            // height scaled by the same factor; 900x600 becomes 1080x720.
            if (newWidth > maxWidth) {
                newHeight = (int) (screenMaxWidth / (double) newWidth * newHeight);
                newWidth = screenMaxWidth;
            }

            // 图片控件
            LinearLayout.LayoutParams imgLayout = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            // The cast above assumes img1's parent in the inflated layout is a LinearLayout.
            imgLayout.width = newWidth;
            imgLayout.height = newHeight;
            // Pictures narrower than the screen get a 16dp start inset and 8dp rounded corners;
            // full-width ones sit flush with square corners. The cast needs img1 to be a
            // RoundedImageView, otherwise the ClassCastException lands in the catch below.
            if (newWidth < screenMaxWidth) {
                imgLayout.setMarginStart(DensityUtils.dpToPx(16F));
                RoundedImageView roundedImageView = (RoundedImageView) imageView1;
                roundedImageView.setCornerRadius(DensityUtils.dpToPx(8F));
            } else {
                imgLayout.setMarginStart(0);
                RoundedImageView roundedImageView = (RoundedImageView) imageView1;
                roundedImageView.setCornerRadius(0);
            }
            imageView1.setLayoutParams(imgLayout);
            // 加载图片
            imageEngine.loadImageWithResources(getContext(), imageView1, imgInfo.name, defaultImageBg, defaultImageBg);
        } catch (Exception ex) {
            // Any failure, such as too few list entries or a null imageEngine, is only printed;
            // the view keeps whatever was inflated before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Chooses between stacking the two pictures, placing them side by side at full height, or
     * placing them side by side as squares, based on their two ratios. Only the first two entries
     * are read.
     */
    private void setupView_02(List<PictureInfo> fileInfoList) {
        try {
            PictureInfo imgInfo1 = fileInfoList.get(0);
            PictureInfo imgInfo2 = fileInfoList.get(1);
            // A picture counts as wide when its width exceeds 1.32 times its height, and as tall
            // (vinculum) when its height exceeds 1.32 times its width; near-square pictures are
            // neither.
            boolean mWidescreen1 = (imgInfo1.height * 1.32) < imgInfo1.width;
            boolean mWidescreen2 = (imgInfo2.height * 1.32) < imgInfo2.width;
            boolean beHorizontal = mWidescreen1 && mWidescreen2;
            boolean vinculum1 = imgInfo1.height > (imgInfo1.width * 1.32);
            boolean vinculum2 = imgInfo2.height > (imgInfo2.width * 1.32);

            // True when one picture's height is at least 1.03 times its width and the other's at
            // least 1.72 times. For example, 1000x1200 with 1000x1800 passes (1200 ≥ 1030 and 1800
            // ≥ 1720), although by the 1.32 rule only the second picture counts as tall.
            boolean preproTop = (
                    imgInfo1.height >= (imgInfo1.width * 1.03) &&
                            imgInfo2.height >= (imgInfo2.width * 1.72) ||
                            imgInfo1.height >= (imgInfo1.width * 1.72) &&
                                    imgInfo2.height >= (imgInfo2.width * 1.03)
            ) && !(mWidescreen1 && mWidescreen2);

            // Type 2 (both wide) takes precedence over type 1 (both tall, or preproTop);
            // everything else is type 0. For example, 1600x1200 with 2000x1000 gives type 2.
            int type = 0;
            if (beHorizontal) {
                type = 2;
            } else if (vinculum1 && vinculum2 || preproTop) {
                type = 1;
            }
            View tipicRootView;
            // Types 0 and 1 share the _02_01 layout and differ only in the sizes set below.
            if (type == 2) {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_02_02, this);
            } else {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_02_01, this);
            }
            imageView1 = tipicRootView.findViewById(R.id.img1);
            imageView2 = tipicRootView.findViewById(R.id.img2);
            int screenMaxWidth = ScreenUtils.getScreenWidth(getContext());
            // One interval is removed so that two halves plus the two half-interval inner margins
            // fill the screen: (1080-10)/2 = 535, and 535+5+5+535 = 1080.
            int maxWidth = screenMaxWidth - interval;
            // 图片控件
            int maxHeight = ScreenUtils.getScreenHeight(getContext()) / 2 - interval;
            LinearLayout.LayoutParams imgLayout1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            LinearLayout.LayoutParams imgLayout2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            // Side by side, each picture 535 px wide and as tall as the cached screen width, 1080
            // px.
            if (type == 1) {
                imgLayout1.width = maxWidth / 2;
                imgLayout1.height = screenWidth;
                imgLayout1.rightMargin = interval / 2;
                imgLayout2.width = maxWidth / 2;
                imgLayout2.height = screenWidth;
                imgLayout2.leftMargin = interval / 2;
            } else if (type == 2) {
                // maxHeight is half the screen height less one interval, and each stacked picture
                // takes half of it; on a 1080x2340 screen that is 1160/2 = 580 px high at full
                // width.
                imgLayout1.width = screenMaxWidth;
                imgLayout1.height = maxHeight / 2;
                imgLayout1.bottomMargin = interval / 2;
                imgLayout2.width = screenMaxWidth;
                imgLayout2.height = maxHeight / 2;
                imgLayout2.topMargin = interval / 2;
            } else {
                // Type 0: two 535x535 squares side by side.
                imgLayout1.width = maxWidth / 2;
                imgLayout1.height = maxWidth / 2;
                imgLayout1.rightMargin = interval / 2;
                imgLayout2.width = maxWidth / 2;
                imgLayout2.height = maxWidth / 2;
                imgLayout2.leftMargin = interval / 2;
            }
            imageView1.setLayoutParams(imgLayout1);
            imageView2.setLayoutParams(imgLayout2);

            // 加载图片
            imageEngine.loadImageWithResources(getContext(), imageView1, imgInfo1.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView2, imgInfo2.name, defaultImageBg, defaultImageBg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the first picture's shape decides the arrangement: a wide or square first picture uses
     * the _03_02 layout, a taller one uses _03_01.
     */
    private void setupView_03(List<PictureInfo> fileInfoList) {
        try {
            PictureInfo imgInfo1 = fileInfoList.get(0);
            PictureInfo imgInfo2 = fileInfoList.get(1);
            PictureInfo imgInfo3 = fileInfoList.get(2);

            boolean preproWidth = imgInfo1.width >= imgInfo1.height;
            View tipicRootView;
            if (preproWidth) {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_03_02, this);
            } else {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_03_01, this);
            }
            // 布局根资源
            // 图片控件ID
            imageView1 = tipicRootView.findViewById(R.id.img1);
            imageView2 = tipicRootView.findViewById(R.id.img2);
            imageView3 = tipicRootView.findViewById(R.id.img3);

            int screenMaxWidth = ScreenUtils.getScreenWidth(getContext());
            int maxWidth = ScreenUtils.getScreenWidth(getContext()) - interval;
            // 图片控件
            LinearLayout.LayoutParams imgLayout1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            LinearLayout.LayoutParams imgLayout2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            LinearLayout.LayoutParams imgLayout3 = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
            if (preproWidth) {
                // Wide first picture, with interval 10 on a 1080-px screen: the top picture is
                // 1080 px wide and 1080-10-535 = 535 px high, and the next two are 535-px squares,
                // so the whole block is 1080 px tall.
                imgLayout1.width = screenMaxWidth;
                imgLayout1.height = screenWidth - interval - maxWidth / 2;
                imgLayout1.bottomMargin = interval / 2;
                imgLayout2.width = maxWidth / 2;
                imgLayout2.height = maxWidth / 2;
                imgLayout2.rightMargin = interval / 2;
                imgLayout2.topMargin = interval / 2;
                imgLayout3.width = maxWidth / 2;
                imgLayout3.height = maxWidth / 2;
            } else {
                // The first picture takes two thirds of maxWidth: 1070 - 1070/3 = 1070 - 356 = 714
                // px wide and 1080 px high. Integer division leaves the second column exactly the
                // remainder.
                imgLayout1.width = maxWidth - maxWidth / 3;
                imgLayout1.height = screenWidth;
                imgLayout1.rightMargin = interval / 2;

                // The right column gets 1070-714 = 356 px, and each of its two pictures gets
                // (1080-10)/2 = 535 px, so the column plus its margins matches the first picture's
                // height.
                imgLayout2.width = maxWidth - imgLayout1.width;
                imgLayout2.height = (imgLayout1.height - interval) / 2;
                imgLayout2.leftMargin = interval / 2;
                imgLayout2.bottomMargin = interval / 2;

                imgLayout3.width = maxWidth - imgLayout1.width;
                imgLayout3.height = (imgLayout1.height - interval) / 2;
            }
            // These margins apply in both arrangements, separating picture 3 from its neighbours
            // by half an interval on each of these sides.
            imgLayout3.leftMargin = interval / 2;
            imgLayout3.topMargin = interval / 2;

            imageView1.setLayoutParams(imgLayout1);
            imageView2.setLayoutParams(imgLayout2);
            imageView3.setLayoutParams(imgLayout3);

            // 加载图片
            imageEngine.loadImageWithResources(getContext(), imageView1, imgInfo1.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView2, imgInfo2.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView3, imgInfo3.name, defaultImageBg, defaultImageBg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses among three four-picture layouts using only the first picture's ratio, then sizes
     * all four.
     */
    private void setupView_04(List<PictureInfo> fileInfoList) {
        try {
            PictureInfo imgInfo1 = fileInfoList.get(0);
            PictureInfo imgInfo2 = fileInfoList.get(1);
            PictureInfo imgInfo3 = fileInfoList.get(2);
            PictureInfo imgInfo4 = fileInfoList.get(3);

            int type = 0;
            // Clearly wide (width ≥ 1.18 × height) gives type 1, clearly tall (height ≥ 1.18 ×
            // width) stays type 0, and anything closer to square gives type 2. For example,
            // 1180x1000 gives 1, 1100x1000 gives 2, and 1000x1180 gives 0.
            if (!(imgInfo1.height > imgInfo1.width)) {
                type = 2;
                if (imgInfo1.width > imgInfo1.height) {
                    if (!((imgInfo1.height * 1.18) > imgInfo1.width)) {
                        type = 1;
                    }
                }
            } else if (!((imgInfo1.width * 1.18) <= imgInfo1.height)) {
                type = 2;
            }
            View tipicRootView;
            // Type 1 uses _04_02, type 2 uses _04_03, and type 0 uses _04_01.
            if (type == 1) {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_04_02, this);
            } else if (type == 2) {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_04_03, this);
            } else {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_04_01, this);
            }
            // 布局根资源
            // 图片控件ID
            imageView1 = tipicRootView.findViewById(R.id.img1);
            imageView2 = tipicRootView.findViewById(R.id.img2);
            imageView3 = tipicRootView.findViewById(R.id.img3);
            imageView4 = tipicRootView.findViewById(R.id.img4);

            int screenMaxWidth = ScreenUtils.getScreenWidth(getContext());
            // 图片控件
            LinearLayout.LayoutParams imgLayout1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            LinearLayout.LayoutParams imgLayout2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            LinearLayout.LayoutParams imgLayout3 = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
            LinearLayout.LayoutParams imgLayout4 = (LinearLayout.LayoutParams) imageView4.getLayoutParams();

            if (type == 1) {
                // Type 1: three equal squares under a full-width first picture. On a 1080-px
                // screen each square is (1080-20)/3 = 353 px, and the first picture is 1080-353-10
                // = 717 px high.
                int width = (screenMaxWidth - interval * 2) / 3;
                imgLayout1.width = screenMaxWidth;
                imgLayout1.height = (screenWidth - width - interval);
                imgLayout1.bottomMargin = interval / 2;

                imgLayout2.width = width;
                imgLayout2.height = width;
                imgLayout2.topMargin = interval / 2;
                imgLayout2.rightMargin = interval / 2;

                imgLayout3.width = width;
                imgLayout3.height = width;
                imgLayout3.topMargin = interval / 2;
                imgLayout3.leftMargin = interval / 2;
                imgLayout3.rightMargin = interval / 2;

                imgLayout4.width = width;
                imgLayout4.height = width;
                imgLayout4.topMargin = interval / 2;
                imgLayout4.leftMargin = interval / 2;
            } else if (type == 2) {
                // Type 2: a 2x2 grid of (1080-10)/2 = 535-px squares.
                int maxWidth = (screenMaxWidth - interval) / 2;
                imgLayout1.width = maxWidth;
                imgLayout1.height = maxWidth;
                imgLayout1.rightMargin = interval / 2;
                imgLayout1.bottomMargin = interval / 2;

                imgLayout2.width = maxWidth;
                imgLayout2.height = maxWidth;
                imgLayout2.leftMargin = interval / 2;
                imgLayout2.bottomMargin = interval / 2;

                imgLayout3.width = maxWidth;
                imgLayout3.height = maxWidth;
                imgLayout3.topMargin = interval / 2;
                imgLayout3.rightMargin = interval / 2;

                imgLayout4.width = maxWidth;
                imgLayout4.height = maxWidth;
                imgLayout4.topMargin = interval / 2;
                imgLayout4.leftMargin = interval / 2;
            } else {
                int screenMaxWidth2 = screenWidth;
                // Type 0: the first picture is 1080 px high and 1080-353-10 = 717 px wide, beside
                // three stacked 353-px squares; integer division leaves the column 1 px short, at
                // 1079.
                int width = (screenMaxWidth2 - interval * 2) / 3;
                imgLayout1.width = screenMaxWidth - width - interval;
                imgLayout1.height = screenMaxWidth2;
                imgLayout1.rightMargin = interval / 2;

                imgLayout2.width = width;
                imgLayout2.height = width;
                imgLayout2.leftMargin = interval / 2;
                imgLayout2.bottomMargin = interval / 2;

                imgLayout3.width = width;
                imgLayout3.height = width;
                imgLayout3.leftMargin = interval / 2;
                imgLayout3.topMargin = interval / 2;
                imgLayout3.bottomMargin = interval / 2;

                imgLayout4.width = width;
                imgLayout4.height = width;
                imgLayout4.leftMargin = interval / 2;
                imgLayout4.topMargin = interval / 2;
            }

            imageView1.setLayoutParams(imgLayout1);
            imageView2.setLayoutParams(imgLayout2);
            imageView3.setLayoutParams(imgLayout3);
            imageView4.setLayoutParams(imgLayout4);

            // 加载图片
            imageEngine.loadImageWithResources(getContext(), imageView1, imgInfo1.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView2, imgInfo2.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView3, imgInfo3.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView4, imgInfo4.name, defaultImageBg, defaultImageBg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lays out the first five pictures. Only pictures 3 to 5 (indices 2 to 4) decide between the
     * two five-picture layouts, and more_num shows how many entries were left out.
     */
    private void setupView_05(List<PictureInfo> fileInfoList) {
        try {
            PictureInfo imgInfo1 = fileInfoList.get(0);
            PictureInfo imgInfo2 = fileInfoList.get(1);
            PictureInfo imgInfo3 = fileInfoList.get(2);
            PictureInfo imgInfo4 = fileInfoList.get(3);
            PictureInfo imgInfo5 = fileInfoList.get(4);

            int width1 = 0;
            int width2 = 0;
            int width3 = 0;
            // Counts how many of pictures 3 to 5 reach each width-to-height threshold: 1.086,
            // 1.398 and 1.308.
            for (int i = 2; i <= 4; i++) {
                PictureInfo info = fileInfoList.get(i);
                if ((info.height * 1.086) <= info.width) {
                    width1++;
                }
                if ((info.height * 1.398) <= info.width) {
                    width2++;
                }
                if ((info.height * 1.308) <= info.width) {
                    width3++;
                }
            }

            int type = 0;
            // Type 1 when two are at least 1.086 wide and one at least 1.398 wide, or when two are
            // at least 1.308 wide. For example, ratios 1.2, 1.5 and 1.0 give counts of 2, 1 and 1,
            // so type 1.
            if (width1 >= 2 && width2 >= 1 || width3 >= 2) {
                type = 1;
            }
            View tipicRootView;
            if (type == 1) {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_05_02, this);
            } else {
                tipicRootView = View.inflate(getContext(), R.layout.image_typesetting_view_05_01, this);
            }

            // 布局根资源
            // 图片控件ID
            imageView1 = tipicRootView.findViewById(R.id.img1);
            imageView2 = tipicRootView.findViewById(R.id.img2);
            imageView3 = tipicRootView.findViewById(R.id.img3);
            imageView4 = tipicRootView.findViewById(R.id.img4);
            imageView5 = tipicRootView.findViewById(R.id.img5);
            // Picture 5 is sized through its FrameLayout container; because those params are cast
            // to LinearLayout ones, the container's parent must be a LinearLayout.
            FrameLayout imageViewLayer = tipicRootView.findViewById(R.id.img5_lay);

            TextView textView = tipicRootView.findViewById(R.id.more_num);
            // Lists longer than five show only the first five pictures, with the remainder
            // formatted through more_num_format; 8 pictures give 3.
            if (fileInfoList.size() > 5) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.format(getResources().getString(R.string.more_num_format), fileInfoList.size() - 5));
            } else {
                textView.setVisibility(View.GONE);
            }

            // 图片控件
            LinearLayout.LayoutParams imgLayout1 = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
            LinearLayout.LayoutParams imgLayout2 = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
            LinearLayout.LayoutParams imgLayout3 = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
            LinearLayout.LayoutParams imgLayout4 = (LinearLayout.LayoutParams) imageView4.getLayoutParams();
            LinearLayout.LayoutParams imgLayout5 = (LinearLayout.LayoutParams) imageViewLayer.getLayoutParams();
            // This local shadows the field. Type 1 reads both: the cached field for maxWidth and
            // maxWidth3, and this fresh value for maxWidth1.
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            if (type == 1) {
                // Type 1 on a 1080-px screen: two 535-px squares on the left, and three 535x353
                // pictures in a column on the right.
                int maxWidth = (this.screenWidth - interval) / 2;
                int maxWidth1 = screenWidth - maxWidth - interval;
                int maxWidth3 = (this.screenWidth - interval * 2) / 3;

                imgLayout1.width = maxWidth;
                imgLayout1.height = maxWidth;
                imgLayout1.rightMargin = interval / 2;
                imgLayout1.bottomMargin = interval / 2;

                imgLayout2.width = maxWidth;
                imgLayout2.height = maxWidth;
                imgLayout2.rightMargin = interval / 2;
                imgLayout2.topMargin = interval / 2;

                imgLayout3.width = maxWidth1;
                imgLayout3.height = maxWidth3;
                imgLayout3.leftMargin = interval / 2;
                imgLayout3.bottomMargin = interval / 2;

                imgLayout4.width = maxWidth1;
                imgLayout4.height = maxWidth3;
                imgLayout4.leftMargin = interval / 2;
                imgLayout4.bottomMargin = interval / 2;
                imgLayout4.topMargin = interval / 2;

                imgLayout5.width = maxWidth1;
                imgLayout5.height = maxWidth3;
                imgLayout5.leftMargin = interval / 2;
                imgLayout5.topMargin = interval / 2;
            } else {
                // Type 0: a row of two 535-px squares above a row of three 353-px squares.
                int maxWidth2 = (screenWidth - interval * 2) / 3;
                int maxWidth = (screenWidth - interval) / 2;

                imgLayout1.width = maxWidth;
                imgLayout1.height = maxWidth;
                imgLayout1.rightMargin = interval / 2;
                imgLayout1.bottomMargin = interval / 2;

                imgLayout2.width = maxWidth;
                imgLayout2.height = maxWidth;
                imgLayout2.leftMargin = interval / 2;
                imgLayout2.bottomMargin = interval / 2;

                imgLayout3.width = maxWidth2;
                imgLayout3.height = maxWidth2;
                imgLayout3.topMargin = interval / 2;
                imgLayout3.rightMargin = interval / 2;

                imgLayout4.width = maxWidth2;
                imgLayout4.height = maxWidth2;
                imgLayout4.topMargin = interval / 2;
                imgLayout4.leftMargin = interval / 2;
                imgLayout4.rightMargin = interval / 2;

                imgLayout5.width = maxWidth2;
                imgLayout5.height = maxWidth2;
                imgLayout5.topMargin = interval / 2;
                imgLayout5.leftMargin = interval / 2;
            }
            imageView1.setLayoutParams(imgLayout1);
            imageView2.setLayoutParams(imgLayout2);
            imageView3.setLayoutParams(imgLayout3);
            imageView4.setLayoutParams(imgLayout4);
            imageViewLayer.setLayoutParams(imgLayout5);

            // 加载图片
            imageEngine.loadImageWithResources(getContext(), imageView1, imgInfo1.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView2, imgInfo2.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView3, imgInfo3.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView4, imgInfo4.name, defaultImageBg, defaultImageBg);
            imageEngine.loadImageWithResources(getContext(), imageView5, imgInfo5.name, defaultImageBg, defaultImageBg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 设置图片
     */
    public void setImages(List<PictureInfo> list, ImageLoader engine) {
        // Shorthand for setImagesAt with list position 0.
        this.setImagesAt(list, 0, engine);
    }

    /**
     * 设置图片
     */
    public void setImagesAt(List<PictureInfo> list, int position, ImageLoader engine) {
        // Stored first, because the setup call uses imageEngine for loading and the click handlers
        // read position each time they fire.
        this.imageEngine = engine;
        this.position = position;
        // Without this, every inflate would append another arrangement below the previous one.
        this.removeAllViews();
        // A null or empty list leaves the view empty; five or more entries all go to setupView_05.
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                setupView_01(list);
            } else if (list.size() == 2) {
                setupView_02(list);
            } else if (list.size() == 3) {
                setupView_03(list);
            } else if (list.size() == 4) {
                setupView_04(list);
            } else {
                setupView_05(list);
            }
        }
        // Runs after setup so that the handlers attach to the views just looked up; it also runs
        // for an empty list.
        setupListeners();
    }

    /**
     * 图像引擎接口
     */
    public void setImageEngine(ImageLoader engine) {
        // setImagesAt overwrites imageEngine with its own argument, so a loader set here is
        // replaced on the next setImagesAt call.
        this.imageEngine = engine;
    }

    /**
     * 图片点击
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Can be set before or after setImagesAt, because the handlers read this field when tapped
        // rather than when attached.
        this.onItemClickListener = listener;
    }

    /**
     * 图片长按
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // Like the click listener, it is read at the moment of the long-press, so replacing or
        // clearing it takes effect at once.
        this.onItemLongClickListener = listener;
    }
}
