/*
 * A Coil decoder factory that decodes every fetched source as SVG without checking its type,
 * passing the request options through unchanged.
 */
package com.pelriria.android.map.custom.view

import coil.ImageLoader
import coil.decode.Decoder
import coil.decode.SvgDecoder
import coil.fetch.SourceResult
import coil.request.Options

internal object SvgDecoderFactory : Decoder.Factory {
    override fun create(imageSource: SourceResult, options: Options, imageLoader: ImageLoader): Decoder {
        return SvgDecoder(imageSource.source, options)
    }
}
