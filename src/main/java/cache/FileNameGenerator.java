package cache;

/**
 * 文件名发生器
 */
public interface FileNameGenerator {
    
    /**
     * 使用url创建文件名
     */
    String generate(String imageUri);
}
