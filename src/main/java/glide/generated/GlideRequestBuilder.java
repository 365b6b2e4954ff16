package glide.generated;

/** Self-typed subclass of {@link BaseRequestBuilder}. */
public final class GlideRequestBuilder<TranscodeType> extends BaseRequestBuilder<GlideRequestBuilder<TranscodeType>, TranscodeType> {}
