package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Reference to the DisplayOrder companion used by the nested DSL builder.
internal val awsSdkKotlinServicesApigatewayv2ModelDisplayOrderDslBuilderRef = DisplayOrder

/**
 * Instances come only from the builder, through invoke or copy. Each property is fixed at build
 * time.
 */
public class UpdatePortalProductRequest private constructor(builder: Builder) {
    /**
     * The description for the portal product.
     */
    val description: kotlin.String? = builder.description
    /**
     * The display name of the portal product.
     */
    val displayName: kotlin.String? = builder.displayName
    /**
     * The display order of APIs in the portal product.
     */
    val displayOrder: aws.sdk.kotlin.services.apigatewayv2.model.DisplayOrder? = builder.displayOrder
    /**
     * The portal product identifier.
     */
    val portalProductId: kotlin.String? = builder.portalProductId

    companion object {
        /**
         * A fresh builder starts with every field null, including displayOrder.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdatePortalProductRequest(")
        append("description=$description,")
        append("displayName=$displayName,")
        append("displayOrder=$displayOrder,")
        append("portalProductId=$portalProductId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        // equals and hashCode here stay consistent only as long as DisplayOrder's own equals and
        // hashCode are.
        result = 31 * result + (displayOrder?.hashCode() ?: 0)
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePortalProductRequest

        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (displayOrder != other.displayOrder) return false
        if (portalProductId != other.portalProductId) return false

        return true
    }

    /**
     * Keeps the current displayOrder unless the block assigns it. Calling displayOrder { } inside
     * the block replaces it wholesale.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The description for the portal product.
         */
        var description: kotlin.String? = null
        /**
         * The display name of the portal product.
         */
        var displayName: kotlin.String? = null
        /**
         * The display order of APIs in the portal product.
         */
        var displayOrder: aws.sdk.kotlin.services.apigatewayv2.model.DisplayOrder? = null
        /**
         * The portal product identifier.
         */
        var portalProductId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductRequest) : this() {
            this.description = x.description
            this.displayName = x.displayName
            // The same DisplayOrder instance is shared, not rebuilt, so the copy and the original
            // refer to one object.
            this.displayOrder = x.displayOrder
            this.portalProductId = x.portalProductId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductRequest = UpdatePortalProductRequest(this)

        /**
         * The display order of APIs in the portal product.
         */
        fun displayOrder(block: DisplayOrder.Builder.() -> kotlin.Unit) {
            // Builds a new DisplayOrder from the block alone and replaces any previous value.
            // Nothing set earlier on displayOrder is carried over.
            displayOrder = awsSdkKotlinServicesApigatewayv2ModelDisplayOrderDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged. displayOrder is neither checked nor filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
