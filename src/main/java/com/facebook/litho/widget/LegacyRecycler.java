package com.facebook.litho.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.Diff;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.Output;
import com.facebook.litho.Size;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.EventHandlerRebindMode;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @deprecated This class has been replaced by {@link SectionsRecyclerView}, please use that instead.
 */
@Generated
@Deprecated
public final class LegacyRecycler extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  Binder<RecyclerView> binder;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  CharSequence contentDescription;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean disableAddingPadding;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RecyclerView.EdgeEffectFactory edgeEffectFactory;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.DIMEN_SIZE)
  int fadingEdgeLength;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean horizontalFadingEdgeEnabled;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RecyclerView.OnItemTouchListener onItemTouchListener;

  EventHandler<PTRRefreshEvent> pTRRefreshEventHandler;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RecyclerEventsController recyclerEventsController;

  /**
   * @deprecated Pull to refresh is deprecated.
   */
  @com.facebook.litho.annotations.Comparable(type = 11)
  @Prop(optional = true, resType = ResType.NONE)
  EventHandler refreshHandler;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.COLOR)
  Integer refreshProgressBarBackgroundColor;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SectionsRecyclerView.SectionsRecyclerViewLogger sectionsViewLogger;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean shouldExcludeFromIncrementalMount;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SnapHelper snapHelper;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  LithoRecyclerView.TouchInterceptor touchInterceptor;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean verticalFadingEdgeEnabled;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int bottomPadding = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean clipChildren = true;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean clipToPadding = true;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean hasFixedSize = true;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RecyclerView.ItemAnimator itemAnimator = LegacyRecyclerSpec.itemAnimator;

  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(optional = true, resType = ResType.NONE, varArg = "itemDecoration")
  List<RecyclerView.ItemDecoration> itemDecorations = Collections.emptyList();

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int leftPadding = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean nestedScrollingEnabled = true;

  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(optional = true, resType = ResType.NONE, varArg = "onScrollListener")
  List<RecyclerView.OnScrollListener> onScrollListeners = Collections.emptyList();

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int overScrollMode = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean pullToRefresh = true;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int recyclerViewId = -1;

  // Opaque black
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.COLOR)
  int refreshProgressBarColor = -16777216;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int rightPadding = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int scrollBarStyle = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int topPadding = 0;

  private LegacyRecycler() {
    super("LegacyRecycler");
  }

  private LegacyRecyclerStateContainer getStateContainerImpl(ComponentContext context) {
    return (LegacyRecyclerStateContainer) context.getScopedComponentInfo().getStateContainer();
  }

  @Override
  protected LegacyRecyclerStateContainer createStateContainer() {
    return new LegacyRecyclerStateContainer();
  }

  @Override
  protected LegacyRecyclerInterStagePropsContainer createInterStagePropsContainer() {
    return new LegacyRecyclerInterStagePropsContainer();
  }

  private LegacyRecyclerInterStagePropsContainer getInterStagePropsContainerImpl(
      ComponentContext context, InterStagePropsContainer interStagePropsContainer) {
    return (LegacyRecyclerInterStagePropsContainer)
        super.getInterStagePropsContainer(context, interStagePropsContainer);
  }

  @Override
  public boolean isEquivalentProps(Component other, boolean shouldCompareCommonProps) {
    if (this == other) {
      return true;
    }
    if (other != null && getClass() == other.getClass()) {
      LegacyRecycler otherRecycler = (LegacyRecycler) other;
      Binder<RecyclerView> binder = this.binder;
      if (binder != null ? !binder.equals(otherRecycler.binder) : otherRecycler.binder != null) {
        return false;
      }
      if (bottomPadding != otherRecycler.bottomPadding) {
        return false;
      }
      if (clipChildren != otherRecycler.clipChildren) {
        return false;
      }
      if (clipToPadding != otherRecycler.clipToPadding) {
        return false;
      }
      CharSequence contentDescription = this.contentDescription;
      if (contentDescription != null
          ? !contentDescription.equals(otherRecycler.contentDescription)
          : otherRecycler.contentDescription != null) {
        return false;
      }
      if (disableAddingPadding != otherRecycler.disableAddingPadding) {
        return false;
      }
      RecyclerView.EdgeEffectFactory edgeEffectFactory = this.edgeEffectFactory;
      if (edgeEffectFactory != null
          ? !edgeEffectFactory.equals(otherRecycler.edgeEffectFactory)
          : otherRecycler.edgeEffectFactory != null) {
        return false;
      }
      if (fadingEdgeLength != otherRecycler.fadingEdgeLength) {
        return false;
      }
      if (hasFixedSize != otherRecycler.hasFixedSize) {
        return false;
      }
      if (horizontalFadingEdgeEnabled != otherRecycler.horizontalFadingEdgeEnabled) {
        return false;
      }
      RecyclerView.ItemAnimator itemAnimator = this.itemAnimator;
      if (itemAnimator != null
          ? !itemAnimator.equals(otherRecycler.itemAnimator)
          : otherRecycler.itemAnimator != null) {
        return false;
      }
      List<RecyclerView.ItemDecoration> itemDecorations = this.itemDecorations;
      if (itemDecorations != null
          ? !itemDecorations.equals(otherRecycler.itemDecorations)
          : otherRecycler.itemDecorations != null) {
        return false;
      }
      if (leftPadding != otherRecycler.leftPadding) {
        return false;
      }
      if (nestedScrollingEnabled != otherRecycler.nestedScrollingEnabled) {
        return false;
      }
      RecyclerView.OnItemTouchListener onItemTouchListener = this.onItemTouchListener;
      if (onItemTouchListener != null
          ? !onItemTouchListener.equals(otherRecycler.onItemTouchListener)
          : otherRecycler.onItemTouchListener != null) {
        return false;
      }
      List<RecyclerView.OnScrollListener> onScrollListeners = this.onScrollListeners;
      if (onScrollListeners != null
          ? !onScrollListeners.equals(otherRecycler.onScrollListeners)
          : otherRecycler.onScrollListeners != null) {
        return false;
      }
      if (overScrollMode != otherRecycler.overScrollMode) {
        return false;
      }
      if (pullToRefresh != otherRecycler.pullToRefresh) {
        return false;
      }
      RecyclerEventsController recyclerEventsController = this.recyclerEventsController;
      if (recyclerEventsController != null
          ? !recyclerEventsController.equals(otherRecycler.recyclerEventsController)
          : otherRecycler.recyclerEventsController != null) {
        return false;
      }
      if (recyclerViewId != otherRecycler.recyclerViewId) {
        return false;
      }
      EventHandler refreshHandler = this.refreshHandler;
      if (refreshHandler != null
          ? !refreshHandler.isEquivalentTo(otherRecycler.refreshHandler)
          : otherRecycler.refreshHandler != null) {
        return false;
      }
      Integer refreshProgressBarBackgroundColor = this.refreshProgressBarBackgroundColor;
      if (refreshProgressBarBackgroundColor != null
          ? !refreshProgressBarBackgroundColor.equals(
              otherRecycler.refreshProgressBarBackgroundColor)
          : otherRecycler.refreshProgressBarBackgroundColor != null) {
        return false;
      }
      if (refreshProgressBarColor != otherRecycler.refreshProgressBarColor) {
        return false;
      }
      if (rightPadding != otherRecycler.rightPadding) {
        return false;
      }
      if (scrollBarStyle != otherRecycler.scrollBarStyle) {
        return false;
      }
      SectionsRecyclerView.SectionsRecyclerViewLogger sectionsViewLogger = this.sectionsViewLogger;
      if (sectionsViewLogger != null
          ? !sectionsViewLogger.equals(otherRecycler.sectionsViewLogger)
          : otherRecycler.sectionsViewLogger != null) {
        return false;
      }
      if (shouldExcludeFromIncrementalMount != otherRecycler.shouldExcludeFromIncrementalMount) {
        return false;
      }
      SnapHelper snapHelper = this.snapHelper;
      if (snapHelper != null
          ? !snapHelper.equals(otherRecycler.snapHelper)
          : otherRecycler.snapHelper != null) {
        return false;
      }
      if (topPadding != otherRecycler.topPadding) {
        return false;
      }
      LithoRecyclerView.TouchInterceptor touchInterceptor = this.touchInterceptor;
      if (touchInterceptor != null
          ? !touchInterceptor.equals(otherRecycler.touchInterceptor)
          : otherRecycler.touchInterceptor != null) {
        return false;
      }
      return verticalFadingEdgeEnabled == otherRecycler.verticalFadingEdgeEnabled;
    }
    return false;
  }

  @Override
  protected void copyInterStageImpl(
      InterStagePropsContainer copyIntoContainer, InterStagePropsContainer copyFromContainer) {
    LegacyRecyclerInterStagePropsContainer into =
        (LegacyRecyclerInterStagePropsContainer) copyIntoContainer;
    LegacyRecyclerInterStagePropsContainer from =
        (LegacyRecyclerInterStagePropsContainer) copyFromContainer;
    into.measuredHeight = from.measuredHeight;
    into.measuredWidth = from.measuredWidth;
  }

  @Override
  public LegacyRecycler makeShallowCopy() {
    return (LegacyRecycler) super.makeShallowCopy();
  }

  @Override
  protected boolean excludeFromIncrementalMount() {
    return LegacyRecyclerSpec.shouldExcludeFromIncrementalMount(shouldExcludeFromIncrementalMount);
  }

  @Override
  protected void onMeasure(
      ComponentContext context,
      ComponentLayout layout,
      int widthSpec,
      int heightSpec,
      Size size,
      InterStagePropsContainer interStagePropsContainer) {
    Output<Integer> measuredWidth = new Output<>();
    Output<Integer> measuredHeight = new Output<>();
    LegacyRecyclerSpec.onMeasure(
        context,
        layout,
        widthSpec,
        heightSpec,
        size,
        leftPadding,
        rightPadding,
        topPadding,
        bottomPadding,
        binder,
        measuredWidth,
        measuredHeight);
    getInterStagePropsContainerImpl(context, interStagePropsContainer).measuredWidth =
        measuredWidth.get();
    getInterStagePropsContainerImpl(context, interStagePropsContainer).measuredHeight =
        measuredHeight.get();
  }

  @Override
  protected void onBoundsDefined(
      ComponentContext context,
      ComponentLayout layout,
      InterStagePropsContainer interStagePropsContainer) {
    LegacyRecyclerSpec.onBoundsDefined(
        context,
        layout,
        leftPadding,
        rightPadding,
        topPadding,
        bottomPadding,
        binder,
        getInterStagePropsContainerImpl(context, interStagePropsContainer).measuredWidth,
        getInterStagePropsContainerImpl(context, interStagePropsContainer).measuredHeight);
  }

  @Override
  protected Object onCreateMountContent(Context context) {
    return LegacyRecyclerSpec.onCreateMountContent(context);
  }

  @Override
  protected void onMount(
      ComponentContext context,
      Object content,
      InterStagePropsContainer interStagePropsContainer) {
    LegacyRecyclerStateContainer stateContainer = getStateContainerImpl(context);
    LegacyRecyclerSpec.onMount(
        context,
        (SectionsRecyclerView) content,
        binder,
        hasFixedSize,
        clipToPadding,
        leftPadding,
        rightPadding,
        topPadding,
        bottomPadding,
        disableAddingPadding,
        refreshProgressBarBackgroundColor,
        refreshProgressBarColor,
        clipChildren,
        nestedScrollingEnabled,
        scrollBarStyle,
        itemDecorations,
        stateContainer.childMeasureFunction,
        horizontalFadingEdgeEnabled,
        verticalFadingEdgeEnabled,
        fadingEdgeLength,
        recyclerViewId,
        overScrollMode,
        edgeEffectFactory,
        contentDescription,
        itemAnimator);
  }

  @Override
  protected void onBind(
      ComponentContext context,
      Object content,
      InterStagePropsContainer interStagePropsContainer) {
    LegacyRecyclerSpec.onBind(
        context,
        (SectionsRecyclerView) content,
        binder,
        recyclerEventsController,
        onScrollListeners,
        snapHelper,
        pullToRefresh,
        touchInterceptor,
        onItemTouchListener,
        refreshHandler,
        sectionsViewLogger);
  }

  @Override
  protected void onUnbind(
      ComponentContext context,
      Object content,
      InterStagePropsContainer interStagePropsContainer) {
    LegacyRecyclerSpec.onUnbind(
        context,
        (SectionsRecyclerView) content,
        binder,
        recyclerEventsController,
        onItemTouchListener,
        onScrollListeners);
  }

  @Override
  protected void onUnmount(
      ComponentContext context,
      Object content,
      InterStagePropsContainer interStagePropsContainer) {
    LegacyRecyclerSpec.onUnmount(
        context,
        (SectionsRecyclerView) content,
        binder,
        itemDecorations,
        edgeEffectFactory,
        refreshProgressBarBackgroundColor,
        snapHelper);
  }

  @Override
  protected boolean shouldUpdate(
      Component previous,
      StateContainer previousStateContainer,
      Component next,
      StateContainer nextStateContainer) {
    if (!isPureRender()) {
      return true;
    }
    LegacyRecycler previousRecycler = (LegacyRecycler) previous;
    LegacyRecycler nextRecycler = (LegacyRecycler) next;
    return LegacyRecyclerSpec.shouldUpdate(
        new Diff<>(
            previousRecycler == null ? null : previousRecycler.binder,
            nextRecycler == null ? null : nextRecycler.binder),
        new Diff<>(
            previousRecycler == null ? null : Boolean.valueOf(previousRecycler.hasFixedSize),
            nextRecycler == null ? null : Boolean.valueOf(nextRecycler.hasFixedSize)),
        new Diff<>(
            previousRecycler == null ? null : Boolean.valueOf(previousRecycler.clipToPadding),
            nextRecycler == null ? null : Boolean.valueOf(nextRecycler.clipToPadding)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.leftPadding),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.leftPadding)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.rightPadding),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.rightPadding)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.topPadding),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.topPadding)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.bottomPadding),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.bottomPadding)),
        new Diff<>(
            previousRecycler == null ? null : previousRecycler.refreshProgressBarBackgroundColor,
            nextRecycler == null ? null : nextRecycler.refreshProgressBarBackgroundColor),
        new Diff<>(
            previousRecycler == null
                ? null
                : Integer.valueOf(previousRecycler.refreshProgressBarColor),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.refreshProgressBarColor)),
        new Diff<>(
            previousRecycler == null ? null : Boolean.valueOf(previousRecycler.clipChildren),
            nextRecycler == null ? null : Boolean.valueOf(nextRecycler.clipChildren)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.scrollBarStyle),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.scrollBarStyle)),
        new Diff<>(
            previousRecycler == null ? null : previousRecycler.itemDecorations,
            nextRecycler == null ? null : nextRecycler.itemDecorations),
        new Diff<>(
            previousRecycler == null
                ? null
                : Boolean.valueOf(previousRecycler.horizontalFadingEdgeEnabled),
            nextRecycler == null
                ? null
                : Boolean.valueOf(nextRecycler.horizontalFadingEdgeEnabled)),
        new Diff<>(
            previousRecycler == null
                ? null
                : Boolean.valueOf(previousRecycler.verticalFadingEdgeEnabled),
            nextRecycler == null ? null : Boolean.valueOf(nextRecycler.verticalFadingEdgeEnabled)),
        new Diff<>(
            previousRecycler == null ? null : Integer.valueOf(previousRecycler.fadingEdgeLength),
            nextRecycler == null ? null : Integer.valueOf(nextRecycler.fadingEdgeLength)),
        new Diff<>(
            previousRecycler == null ? null : previousRecycler.itemAnimator,
            nextRecycler == null ? null : nextRecycler.itemAnimator),
        new Diff<>(
            previousRecycler == null
                ? null
                : Integer.valueOf(
                    ((LegacyRecyclerStateContainer) previousStateContainer).measureVersion),
            nextRecycler == null
                ? null
                : Integer.valueOf(
                    ((LegacyRecyclerStateContainer) nextStateContainer).measureVersion)));
  }

  @Override
  protected void createInitialState(ComponentContext context, StateContainer stateContainer) {
    LegacyRecyclerStateContainer recyclerStateContainer =
        (LegacyRecyclerStateContainer) stateContainer;
    StateValue<Integer> measureVersion = new StateValue<>();
    StateValue<Function1<View, Unit>> childMeasureFunction = new StateValue<>();
    LegacyRecyclerSpec.onCreateInitialState(measureVersion, childMeasureFunction, binder);
    recyclerStateContainer.measureVersion = measureVersion.get().intValue();
    recyclerStateContainer.childMeasureFunction = childMeasureFunction.get();
  }

  @Override
  protected boolean shouldAlwaysRemeasure() {
    return LegacyRecyclerSpec.shouldAlwaysRemeasure(binder);
  }

  @Override
  public Component.MountType getMountType() {
    return Component.MountType.VIEW;
  }

  public static EventHandler<PTRRefreshEvent> getPTRRefreshEventHandler(ComponentContext context) {
    if (context.getComponentScope() == null) {
      return null;
    }
    return ((LegacyRecycler) context.getComponentScope()).pTRRefreshEventHandler;
  }

  static Boolean dispatchPTRRefreshEvent(EventHandler eventHandler) {
    return (Boolean) eventHandler.dispatchEvent(new PTRRefreshEvent());
  }

  private void onRemeasure(HasEventDispatcher dispatcher, ComponentContext context) {
    LegacyRecycler recycler = (LegacyRecycler) dispatcher;
    LegacyRecyclerSpec.onRemeasure(context, getStateContainerImpl(context).measureVersion);
  }

  public static EventHandler<ReMeasureEvent> onRemeasure(ComponentContext context) {
    return newEventHandler(
        LegacyRecycler.class,
        "LegacyRecycler",
        context,
        946341036,
        null,
        EventHandlerRebindMode.REBIND);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    int id = eventHandler.id;
    // -1048037474 is the error event, 946341036 the remeasure event
    if (id != -1048037474) {
      if (id != 946341036) {
        return null;
      }
      ReMeasureEvent reMeasureEvent = (ReMeasureEvent) eventState;
      onRemeasure(
          eventHandler.dispatchInfo.hasEventDispatcher,
          eventHandler.dispatchInfo.componentContext);
      return null;
    }
    dispatchErrorEvent(eventHandler.dispatchInfo.componentContext, (ErrorEvent) eventState);
    return null;
  }

  protected static void onUpdateMeasure(ComponentContext context, int measureVersion) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(
        new StateContainer.StateUpdate(0, measureVersion),
        "updateState:LegacyRecycler.onUpdateMeasure");
  }

  protected static void onUpdateMeasureAsync(ComponentContext context, int measureVersion) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(
        new StateContainer.StateUpdate(0, measureVersion),
        "updateState:LegacyRecycler.onUpdateMeasure");
  }

  protected static void onUpdateMeasureSync(ComponentContext context, int measureVersion) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateSync(
        new StateContainer.StateUpdate(0, measureVersion),
        "updateState:LegacyRecycler.onUpdateMeasure");
  }

  public static LegacyRecycler.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LegacyRecycler.Builder create(
      ComponentContext context, int defStyleAttr, int defStyleRes) {
    LegacyRecycler instance = new LegacyRecycler();
    return new LegacyRecycler.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  public boolean canPreallocate() {
    return false;
  }

  @Override
  public boolean hasChildLithoViews() {
    return true;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  public boolean implementsShouldUpdate() {
    return true;
  }

  @Override
  public boolean isPureRender() {
    return true;
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  static class LegacyRecyclerStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    Function1<View, Unit> childMeasureFunction;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @State
    int measureVersion;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      if (stateUpdate.type == 0) {
        StateValue<Integer> measureVersionValue = new StateValue<>();
        measureVersionValue.set(measureVersion);
        LegacyRecyclerSpec.onUpdateMeasure((Integer) params[0], measureVersionValue);
        measureVersion = measureVersionValue.get().intValue();
      }
    }
  }

  @Generated
  static class LegacyRecyclerInterStagePropsContainer implements InterStagePropsContainer {
    Integer measuredHeight;
    Integer measuredWidth;
  }

  @Generated
  public static final class Builder extends Component.Builder<LegacyRecycler.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = {"binder"};
    private final int REQUIRED_PROPS_COUNT;
    private final BitSet mRequired;
    LegacyRecycler mLegacyRecycler;
    ComponentContext mContext;

    private Builder(
        ComponentContext context,
        int defStyleAttr,
        int defStyleRes,
        LegacyRecycler legacyRecyclerRef) {
      super(context, defStyleAttr, defStyleRes, legacyRecyclerRef);
      REQUIRED_PROPS_COUNT = 1;
      mRequired = new BitSet(1);
      this.mLegacyRecycler = legacyRecyclerRef;
      this.mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mLegacyRecycler = (LegacyRecycler) component;
    }

    public LegacyRecycler.Builder binder(Binder<RecyclerView> binder) {
      mLegacyRecycler.binder = binder;
      mRequired.set(0);
      return this;
    }

    public LegacyRecycler.Builder bottomPadding(int bottomPadding) {
      mLegacyRecycler.bottomPadding = bottomPadding;
      return this;
    }

    @Override
    public LegacyRecycler.Builder clipChildren(boolean clipChildren) {
      mLegacyRecycler.clipChildren = clipChildren;
      return this;
    }

    public LegacyRecycler.Builder clipToPadding(boolean clipToPadding) {
      mLegacyRecycler.clipToPadding = clipToPadding;
      return this;
    }

    @Override
    public LegacyRecycler.Builder contentDescription(CharSequence contentDescription) {
      super.contentDescription(contentDescription);
      mLegacyRecycler.contentDescription = contentDescription;
      return this;
    }

    public LegacyRecycler.Builder disableAddingPadding(boolean disableAddingPadding) {
      mLegacyRecycler.disableAddingPadding = disableAddingPadding;
      return this;
    }

    public LegacyRecycler.Builder edgeEffectFactory(
        RecyclerView.EdgeEffectFactory edgeEffectFactory) {
      mLegacyRecycler.edgeEffectFactory = edgeEffectFactory;
      return this;
    }

    public LegacyRecycler.Builder fadingEdgeLengthPx(int fadingEdgeLength) {
      mLegacyRecycler.fadingEdgeLength = fadingEdgeLength;
      return this;
    }

    public LegacyRecycler.Builder fadingEdgeLengthDip(float dips) {
      mLegacyRecycler.fadingEdgeLength = mResourceResolver.dipsToPixels(dips);
      return this;
    }

    public LegacyRecycler.Builder fadingEdgeLengthRes(int resId) {
      mLegacyRecycler.fadingEdgeLength = mResourceResolver.resolveDimenSizeRes(resId);
      return this;
    }

    public LegacyRecycler.Builder fadingEdgeLengthAttr(int attrResId, int defResId) {
      mLegacyRecycler.fadingEdgeLength =
          mResourceResolver.resolveDimenSizeAttr(attrResId, defResId);
      return this;
    }

    public LegacyRecycler.Builder fadingEdgeLengthAttr(int attrResId) {
      mLegacyRecycler.fadingEdgeLength = mResourceResolver.resolveDimenSizeAttr(attrResId, 0);
      return this;
    }

    public LegacyRecycler.Builder hasFixedSize(boolean hasFixedSize) {
      mLegacyRecycler.hasFixedSize = hasFixedSize;
      return this;
    }

    public LegacyRecycler.Builder horizontalFadingEdgeEnabled(
        boolean horizontalFadingEdgeEnabled) {
      mLegacyRecycler.horizontalFadingEdgeEnabled = horizontalFadingEdgeEnabled;
      return this;
    }

    public LegacyRecycler.Builder itemAnimator(RecyclerView.ItemAnimator itemAnimator) {
      mLegacyRecycler.itemAnimator = itemAnimator;
      return this;
    }

    public LegacyRecycler.Builder itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
      if (itemDecoration == null) {
        return this;
      }
      if (mLegacyRecycler.itemDecorations == Collections.EMPTY_LIST) {
        mLegacyRecycler.itemDecorations = new ArrayList<>();
      }
      mLegacyRecycler.itemDecorations.add(itemDecoration);
      return this;
    }

    public LegacyRecycler.Builder itemDecorations(
        List<RecyclerView.ItemDecoration> itemDecorations) {
      if (itemDecorations == null) {
        return this;
      }
      if (mLegacyRecycler.itemDecorations.isEmpty()) {
        mLegacyRecycler.itemDecorations = itemDecorations;
      } else {
        mLegacyRecycler.itemDecorations.addAll(itemDecorations);
      }
      return this;
    }

    public LegacyRecycler.Builder leftPadding(int leftPadding) {
      mLegacyRecycler.leftPadding = leftPadding;
      return this;
    }

    public LegacyRecycler.Builder nestedScrollingEnabled(boolean nestedScrollingEnabled) {
      mLegacyRecycler.nestedScrollingEnabled = nestedScrollingEnabled;
      return this;
    }

    public LegacyRecycler.Builder onItemTouchListener(
        RecyclerView.OnItemTouchListener onItemTouchListener) {
      mLegacyRecycler.onItemTouchListener = onItemTouchListener;
      return this;
    }

    public LegacyRecycler.Builder onScrollListener(
        RecyclerView.OnScrollListener onScrollListener) {
      if (onScrollListener == null) {
        return this;
      }
      if (mLegacyRecycler.onScrollListeners == Collections.EMPTY_LIST) {
        mLegacyRecycler.onScrollListeners = new ArrayList<>();
      }
      mLegacyRecycler.onScrollListeners.add(onScrollListener);
      return this;
    }

    public LegacyRecycler.Builder onScrollListeners(
        List<RecyclerView.OnScrollListener> onScrollListeners) {
      if (onScrollListeners == null) {
        return this;
      }
      if (mLegacyRecycler.onScrollListeners.isEmpty()) {
        mLegacyRecycler.onScrollListeners = onScrollListeners;
      } else {
        mLegacyRecycler.onScrollListeners.addAll(onScrollListeners);
      }
      return this;
    }

    public LegacyRecycler.Builder overScrollMode(int overScrollMode) {
      mLegacyRecycler.overScrollMode = overScrollMode;
      return this;
    }

    public LegacyRecycler.Builder pullToRefresh(boolean pullToRefresh) {
      mLegacyRecycler.pullToRefresh = pullToRefresh;
      return this;
    }

    public LegacyRecycler.Builder recyclerEventsController(
        RecyclerEventsController recyclerEventsController) {
      mLegacyRecycler.recyclerEventsController = recyclerEventsController;
      return this;
    }

    public LegacyRecycler.Builder recyclerViewId(int recyclerViewId) {
      mLegacyRecycler.recyclerViewId = recyclerViewId;
      return this;
    }

    public LegacyRecycler.Builder refreshHandler(EventHandler refreshHandler) {
      mLegacyRecycler.refreshHandler = refreshHandler;
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarBackgroundColor(
        Integer refreshProgressBarBackgroundColor) {
      mLegacyRecycler.refreshProgressBarBackgroundColor = refreshProgressBarBackgroundColor;
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarBackgroundColorRes(int resId) {
      mLegacyRecycler.refreshProgressBarBackgroundColor = mResourceResolver.resolveColorRes(resId);
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarBackgroundColorAttr(
        int attrResId, int defResId) {
      mLegacyRecycler.refreshProgressBarBackgroundColor =
          mResourceResolver.resolveColorAttr(attrResId, defResId);
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarBackgroundColorAttr(int attrResId) {
      mLegacyRecycler.refreshProgressBarBackgroundColor =
          mResourceResolver.resolveColorAttr(attrResId, 0);
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarColor(int refreshProgressBarColor) {
      mLegacyRecycler.refreshProgressBarColor = refreshProgressBarColor;
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarColorRes(int resId) {
      mLegacyRecycler.refreshProgressBarColor = mResourceResolver.resolveColorRes(resId);
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarColorAttr(int attrResId, int defResId) {
      mLegacyRecycler.refreshProgressBarColor =
          mResourceResolver.resolveColorAttr(attrResId, defResId);
      return this;
    }

    public LegacyRecycler.Builder refreshProgressBarColorAttr(int attrResId) {
      mLegacyRecycler.refreshProgressBarColor = mResourceResolver.resolveColorAttr(attrResId, 0);
      return this;
    }

    public LegacyRecycler.Builder rightPadding(int rightPadding) {
      mLegacyRecycler.rightPadding = rightPadding;
      return this;
    }

    public LegacyRecycler.Builder scrollBarStyle(int scrollBarStyle) {
      mLegacyRecycler.scrollBarStyle = scrollBarStyle;
      return this;
    }

    public LegacyRecycler.Builder sectionsViewLogger(
        SectionsRecyclerView.SectionsRecyclerViewLogger sectionsViewLogger) {
      mLegacyRecycler.sectionsViewLogger = sectionsViewLogger;
      return this;
    }

    public LegacyRecycler.Builder shouldExcludeFromIncrementalMount(
        boolean shouldExcludeFromIncrementalMount) {
      mLegacyRecycler.shouldExcludeFromIncrementalMount = shouldExcludeFromIncrementalMount;
      return this;
    }

    public LegacyRecycler.Builder snapHelper(SnapHelper snapHelper) {
      mLegacyRecycler.snapHelper = snapHelper;
      return this;
    }

    public LegacyRecycler.Builder topPadding(int topPadding) {
      mLegacyRecycler.topPadding = topPadding;
      return this;
    }

    public LegacyRecycler.Builder touchInterceptor(
        LithoRecyclerView.TouchInterceptor touchInterceptor) {
      mLegacyRecycler.touchInterceptor = touchInterceptor;
      return this;
    }

    public LegacyRecycler.Builder verticalFadingEdgeEnabled(boolean verticalFadingEdgeEnabled) {
      mLegacyRecycler.verticalFadingEdgeEnabled = verticalFadingEdgeEnabled;
      return this;
    }

    public LegacyRecycler.Builder pTRRefreshEventHandler(
        EventHandler<PTRRefreshEvent> pTRRefreshEventHandler) {
      mLegacyRecycler.pTRRefreshEventHandler = pTRRefreshEventHandler;
      return this;
    }

    @Override
    public LegacyRecycler build() {
      checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
      validate();
      return mLegacyRecycler;
    }

    @Override
    public LegacyRecycler.Builder getThis() {
      return this;
    }
  }
}
