/*
 * Empty parent class of HotCategory and RecommendCaipu.
 */
package net.fenvilor.app.entity.response.entity;

public class BaseEntity {
}
