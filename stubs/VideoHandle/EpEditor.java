// Stand-in for the EpMedia FFmpeg wrapper: each operation runs the host's ffmpeg program in a
// background thread, reports progress from its -progress output, then success or failure.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class EpEditor {

    /**
     * Holds only the output path in this stub, while EpMedia's OutputOption also carries output
     * settings such as width, height, frame rate and bit rate; callers here cannot set any of
     * them.
     */
    public static class OutputOption {
        String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws each picture of the video at its position and size. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        run(listener, () -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", video.videoPath));
            StringBuilder f = new StringBuilder("[0:v]null[v0]");
            for (int i = 0; i < video.draws.size(); i++) {
                EpDraw d = video.draws.get(i);
                args.add("-i");
                args.add(d.picPath);
                f.append(";[").append(i + 1).append(":v]scale=").append(Math.round(d.width)).append(':')
                        .append(Math.round(d.height)).append("[p").append(i).append("];[v").append(i).append("][p")
                        .append(i).append("]overlay=").append(d.x).append(':').append(d.y).append("[v").append(i + 1).append(']');
            }
            args.addAll(Arrays.asList("-filter_complex", f.toString(), "-map", "[v" + video.draws.size() + "]", "-map", "0:a?"));
            return ffmpeg(args, option.outPath, probe(video.videoPath)[2], listener);
        });
    }

    /** Puts the video, scaled to fit, on a w x h background of color ("#RRGGBB"). */
    public static void insertBgColor(String videoPath, int w, int h, String color, String outPath, OnEditorListener listener) {
        run(listener, () -> ffmpeg(Arrays.asList("-i", videoPath, "-vf", "scale=" + w + ":" + h
                + ":force_original_aspect_ratio=decrease,pad=" + w + ":" + h + ":(ow-iw)/2:(oh-ih)/2:"
                + color + ",setsar=1"), outPath, probe(videoPath)[2], listener));
    }

    /** Joins the videos in order, each scaled to fit the first one's size; silent ones get silence. */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        run(listener, () -> {
            List<String> args = new ArrayList<>();
            StringBuilder f = new StringBuilder();
            String size = null;
            double total = 0;
            for (int i = 0; i < videos.size(); i++) {
                double[] info = probe(videos.get(i).videoPath);
                if (size == null) {
                    size = ((int) info[0] & ~1) + ":" + ((int) info[1] & ~1);
                }
                total += info[2];
                args.add("-i");
                args.add(videos.get(i).videoPath);
                f.append('[').append(i).append(":v]scale=").append(size).append(":force_original_aspect_ratio=decrease,pad=")
                        .append(size).append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v").append(i).append("];")
                        .append(info[3] > 0 ? "[" + i + ":a]anull" : "anullsrc=r=44100:cl=stereo:d=" + info[2])
                        .append("[a").append(i).append("];");
            }
            for (int i = 0; i < videos.size(); i++) {
                f.append("[v").append(i).append("][a").append(i).append(']');
            }
            f.append("concat=n=").append(videos.size()).append(":v=1:a=1[v][a]");
            args.addAll(Arrays.asList("-filter_complex", f.toString(), "-map", "[v]", "-map", "[a]"));
            return ffmpeg(args, option.outPath, total, listener);
        });
    }

    /** Runs ffmpeg with these inputs and filters into outPath, progress against total seconds. */
    public static void execCmd(List<String> args, String outPath, double total, OnEditorListener listener) {
        run(listener, () -> ffmpeg(args, outPath, total, listener));
    }

    private static void run(OnEditorListener listener, Callable<Boolean> job) {
        new Thread(() -> {
            boolean ok;
            try {
                ok = job.call();
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }

    /** Runs ffmpeg, reporting its output time against total seconds; true when it exits with 0. */
    private static boolean ffmpeg(List<String> args, String outPath, double total, OnEditorListener listener) throws Exception {
        // Each operation starts the host's ffmpeg program as a separate process, unlike EpMedia,
        // which runs FFmpeg inside the app's own process through its bundled native library.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-nostats", "-progress", "pipe:1"));
        cmd.addAll(args);
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-preset", "superfast", outPath));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        for (String s; (s = r.readLine()) != null; ) {
            if (s.startsWith("out_time=") && total > 0) {
                String[] t = s.substring(9).split(":");
                try {
                    double sec = Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60 + Double.parseDouble(t[2]);
                    listener.onProgress((float) Math.min(1, Math.max(0, sec / total)));
                } catch (RuntimeException e) {
                    // "N/A" before the first frame
                }
            }
        }
        return p.waitFor() == 0;
    }

    /** {display width, display height, duration in seconds, 1 if it has sound} from ffprobe. */
    private static double[] probe(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_type,width,height:stream_side_data=rotation:format=duration", "-of", "default=nw=1", path)
                .redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        double[] info = new double[4];
        boolean turned = false;
        for (String s; (s = r.readLine()) != null; ) {
            String v = s.substring(s.indexOf('=') + 1);
            if (s.startsWith("width=") && info[0] == 0) {
                info[0] = Double.parseDouble(v);
            } else if (s.startsWith("height=") && info[1] == 0) {
                info[1] = Double.parseDouble(v);
            } else if (s.startsWith("rotation=")) {
                turned |= Math.abs(Double.parseDouble(v)) % 180 == 90;
            } else if (s.startsWith("duration=")) {
                info[2] = Double.parseDouble(v);
            } else if (s.equals("codec_type=audio")) {
                info[3] = 1;
            }
        }
        if (p.waitFor() != 0) {
            throw new IllegalArgumentException(path);
        }
        if (turned) {
            info = new double[]{info[1], info[0], info[2], info[3]};
        }
        return info;
    }
}
