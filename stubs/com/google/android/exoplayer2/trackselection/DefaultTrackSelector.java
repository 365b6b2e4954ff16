// Stand-in for ExoPlayer 2.8's DefaultTrackSelector, which no registry serves here. It keeps the
// parameters it is given (disabled renderers, selection overrides).
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

/** The default track selector. */
public class DefaultTrackSelector extends MappingTrackSelector {

  /** Selects given tracks of one group instead of the selector's own choice. */
  public static final class SelectionOverride {

    public final int groupIndex;
    public final int[] tracks;
    public final int length;

    /**
     * Copies the tracks unsorted; ExoPlayer sorts them and gives overrides value equality, which
     * this class lacks.
     */
    public SelectionOverride(int groupIndex, int... tracks) {
      this.groupIndex = groupIndex;
      this.tracks = tracks.clone();
      this.length = tracks.length;
    }
  }

  /** The selection constraints: disabled renderers and overrides per renderer. */
  public static final class Parameters {

    /**
     * Only these two settings exist here; ExoPlayer's Parameters also carry preferences such as
     * audio language and maximum video size.
     */
    private final SparseBooleanArray rendererDisabledFlags;
    private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

    private Parameters(
        SparseBooleanArray rendererDisabledFlags,
        SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides) {
      this.rendererDisabledFlags = rendererDisabledFlags;
      this.selectionOverrides = selectionOverrides;
    }
  }

  /** Builds {@link Parameters}. */
  public static final class ParametersBuilder {

    private final SparseBooleanArray rendererDisabledFlags;
    private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

    private ParametersBuilder(Parameters initialValues) {
      rendererDisabledFlags = initialValues.rendererDisabledFlags.clone();
      selectionOverrides = copyOverrides(initialValues.selectionOverrides);
    }

    /** Disables or enables the renderer at rendererIndex. */
    public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
      if (disabled) {
        rendererDisabledFlags.put(rendererIndex, true);
      } else {
        rendererDisabledFlags.delete(rendererIndex);
      }
      return this;
    }

    /** Overrides the selection of the renderer at rendererIndex for the given groups. */
    public ParametersBuilder setSelectionOverride(
        int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
      Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
      if (overrides == null) {
        overrides = new HashMap<>();
        selectionOverrides.put(rendererIndex, overrides);
      }
      overrides.put(groups, override);
      return this;
    }

    /** Drops every override of the renderer at rendererIndex. */
    public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
      selectionOverrides.remove(rendererIndex);
      return this;
    }

    public Parameters build() {
      return new Parameters(rendererDisabledFlags.clone(), copyOverrides(selectionOverrides));
    }

    private static SparseArray<Map<TrackGroupArray, SelectionOverride>> copyOverrides(
        SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides) {
      SparseArray<Map<TrackGroupArray, SelectionOverride>> copy = new SparseArray<>();
      for (int i = 0; i < overrides.size(); i++) {
        copy.put(overrides.keyAt(i), new HashMap<>(overrides.valueAt(i)));
      }
      return copy;
    }
  }

  private final TrackSelection.Factory adaptiveTrackSelectionFactory;
  private Parameters parameters =
      new Parameters(new SparseBooleanArray(), new SparseArray<Map<TrackGroupArray, SelectionOverride>>());

  public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
  }

  /** Returns a builder that starts from the current parameters. */
  public ParametersBuilder buildUponParameters() {
    return new ParametersBuilder(parameters);
  }

  /** Sets the parameters built by the builder. */
  public void setParameters(ParametersBuilder parametersBuilder) {
    // Only stores the result; ExoPlayer's selector also invalidates its current selection so that
    // tracks are selected anew.
    parameters = parametersBuilder.build();
  }
}
