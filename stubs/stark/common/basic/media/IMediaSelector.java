// Stand-in for the maker's SDK type IMediaSelector (only named as a return type).
package stark.common.basic.media;

public interface IMediaSelector {
}
